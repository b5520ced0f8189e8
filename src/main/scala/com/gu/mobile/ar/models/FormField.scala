/*
 * Defines the FormField record, its eight fields with Thrift ids 1 to 8, and a companion codec
 * that reads and writes it through any Thrift `TProtocol` and checks it. `decode` walks the wire
 * fields by id and keeps unknown ids as passthrough blobs. It then rejects input lacking any
 * required field and returns either an eager `Immutable` or a `LazyImmutable`, which keeps string
 * fields as buffer offsets. `write` first runs `validate`, then emits each present field in id
 * order, then the passthrough blobs. The positions in `fieldInfos`, `fieldTypes` and
 * `structFields` all follow id order, and the validators and `FormFieldStructBuilder` index them
 * by that position.
 */
package com.gu.mobile.ar.models

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol, StructBuilder, StructBuilderFactory,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField,
  ThriftStructFieldInfo, ThriftStructMetaData, ValidatingThriftStruct,
  ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.thrift_validation.ThriftValidationViolation
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
import scala.collection.immutable.{Map => ImmutableMap}
import scala.collection.mutable.Builder
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.reflect.{ClassTag, classTag}

/**
 * The companion acts as both codec and builder factory, so `FormField.decode`/`encode` and
 * `newBuilder()` are the entry points for all serialization of this type.
 */
object FormField extends ValidatingThriftStructCodec3[FormField] with StructBuilderFactory[FormField] with Serializable {
  /**
   * The struct name handed to `writeStructBegin` in `write`.
   */
  val Struct = new TStruct("FormField")

  /**
   * The numeric ids are what identify each field on the wire, so changing one makes previously
   * encoded data decode into the wrong field or into passthrough.
   */
  val IdField = new TField("id", TType.STRING, 1)
  val IdFieldManifest = implicitly[Manifest[String]]

  val LabelField = new TField("label", TType.STRING, 2)
  val LabelFieldManifest = implicitly[Manifest[String]]

  val NameField = new TField("name", TType.STRING, 3)
  val NameFieldManifest = implicitly[Manifest[String]]

  val DescriptionField = new TField("description", TType.STRING, 4)
  val DescriptionFieldManifest = implicitly[Manifest[String]]

  val TypeField = new TField("type", TType.STRING, 5)
  val TypeFieldManifest = implicitly[Manifest[String]]

  val MandatoryField = new TField("mandatory", TType.BOOL, 6)
  val MandatoryFieldManifest = implicitly[Manifest[Boolean]]

  val OptionsField = new TField("options", TType.LIST, 7)
  val OptionsFieldManifest = implicitly[Manifest[Seq[FormOption]]]

  val HiddenField = new TField("hidden", TType.BOOL, 8)
  val HiddenFieldManifest = implicitly[Manifest[Boolean]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      IdField,
      false,
      true,
      IdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      LabelField,
      false,
      true,
      LabelFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      NameField,
      false,
      true,
      NameFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      DescriptionField,
      true,
      false,
      DescriptionFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      TypeField,
      false,
      true,
      TypeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      MandatoryField,
      false,
      true,
      MandatoryFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(false)
    ),
    new ThriftStructFieldInfo(
      OptionsField,
      false,
      true,
      OptionsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[FormOption]]),
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(Nil)
    ),
    new ThriftStructFieldInfo(
      HiddenField,
      false,
      true,
      HiddenFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(false)
    )
  )

  /**
   * Empty, and passed with `fieldInfos` into `metaData`. In `fieldInfos`, `description` is the one
   * entry whose two flags are reversed (true, false), matching its `Option` type. `options` is the
   * one entry carrying an element manifest, for `FormOption`.
   */
  val structAnnotations: ImmutableMap[String, String] =
    ImmutableMap.empty[String, String]

  /**
   * One `ClassTag` per field in id order, index = id - 1. `FormFieldStructBuilder.build` reads its
   * slot array by these same indices. Unlike the manifests, `description` is tagged as
   * `Option[String]` because the builder holds the wrapped value.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
    classTag[String],
    classTag[String],
    classTag[String],
    classTag[Option[String]],
    classTag[String],
    classTag[Boolean],
    classTag[Seq[FormOption]],
    classTag[Boolean]
  )

  /**
   * Each entry extracts one field from an instance via an unchecked cast to the caller's `R`. A
   * caller asking for the wrong type gets a `ClassCastException` at use, not here.
   */
  private[this] val structFields: Seq[ThriftStructField[FormField]] = Seq[ThriftStructField[FormField]](
    new ThriftStructField[FormField](
      IdField,
      _root_.scala.Some(IdFieldManifest),
      classOf[FormField]) {
        override def getValue[R](struct: FormField): R = struct.id.asInstanceOf[R]
    },
    new ThriftStructField[FormField](
      LabelField,
      _root_.scala.Some(LabelFieldManifest),
      classOf[FormField]) {
        override def getValue[R](struct: FormField): R = struct.label.asInstanceOf[R]
    },
    new ThriftStructField[FormField](
      NameField,
      _root_.scala.Some(NameFieldManifest),
      classOf[FormField]) {
        override def getValue[R](struct: FormField): R = struct.name.asInstanceOf[R]
    },
    new ThriftStructField[FormField](
      DescriptionField,
      _root_.scala.Some(DescriptionFieldManifest),
      classOf[FormField]) {
        override def getValue[R](struct: FormField): R = struct.description.asInstanceOf[R]
    },
    new ThriftStructField[FormField](
      TypeField,
      _root_.scala.Some(TypeFieldManifest),
      classOf[FormField]) {
        override def getValue[R](struct: FormField): R = struct.`type`.asInstanceOf[R]
    },
    new ThriftStructField[FormField](
      MandatoryField,
      _root_.scala.Some(MandatoryFieldManifest),
      classOf[FormField]) {
        override def getValue[R](struct: FormField): R = struct.mandatory.asInstanceOf[R]
    },
    new ThriftStructField[FormField](
      OptionsField,
      _root_.scala.Some(OptionsFieldManifest),
      classOf[FormField]) {
        override def getValue[R](struct: FormField): R = struct.options.asInstanceOf[R]
    },
    new ThriftStructField[FormField](
      HiddenField,
      _root_.scala.Some(HiddenFieldManifest),
      classOf[FormField]) {
        override def getValue[R](struct: FormField): R = struct.hidden.asInstanceOf[R]
    }
  )

  /**
   * Lazy because it depends on the lazy `fieldInfos`.
   */
  override lazy val metaData: ThriftStructMetaData[FormField] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: FormField): Unit = {
    // Called by `write` before any bytes are emitted, so a null required string or `options`
    // aborts serialization with nothing written. `mandatory` and `hidden` are primitives and
    // cannot be null, and `description` is optional, so those three are not checked.
    if (_item.id == null) throw new TProtocolException(
      "Required field id cannot be null")
    if (_item.label == null) throw new TProtocolException(
      "Required field label cannot be null")
    if (_item.name == null) throw new TProtocolException(
      "Required field name cannot be null")
    if (_item.`type` == null) throw new TProtocolException(
      "Required field `type` cannot be null")
    if (_item.options == null) throw new TProtocolException(
      "Required field options cannot be null")
  }

  /**
   * Checks that the struct is a valid as a new instance. If there are any missing required or
   * construction required fields, return a non-empty list.
   */
  def validateNewInstance(item: FormField): Seq[Issue] = {
    // Unlike `validate`, this collects problems instead of throwing. Each null required field adds
    // one `MissingRequiredField`, and `validateField` runs on every field including the optional
    // one. Example: an instance with null `label` and null `options` yields two missing-field
    // issues, for `fieldInfos` indices 1 and 6.
    val buf = scala.collection.mutable.ListBuffer.empty[Issue]

    if (item.id == null)
      // The index passed to `fieldInfos.apply` must equal the field's declaration position, so
      // reordering `fieldInfos` would attach issues to the wrong field.
      buf += new MissingRequiredField(fieldInfos.apply(0))
    buf ++= validateField(item.id)
    if (item.label == null)
      buf += new MissingRequiredField(fieldInfos.apply(1))
    buf ++= validateField(item.label)
    if (item.name == null)
      buf += new MissingRequiredField(fieldInfos.apply(2))
    buf ++= validateField(item.name)
    buf ++= validateField(item.description)
    if (item.`type` == null)
      buf += new MissingRequiredField(fieldInfos.apply(4))
    buf ++= validateField(item.`type`)
    buf ++= validateField(item.mandatory)
    if (item.options == null)
      buf += new MissingRequiredField(fieldInfos.apply(6))
    buf ++= validateField(item.options)
    buf ++= validateField(item.hidden)
    buf.toList
  }

  /**
   * Validates the value of each field against its annotations.
   */
  def validateInstanceValue(item: FormField): Set[ThriftValidationViolation] = {
    // Checks each field value against the annotation maps stored in `fieldInfos`, which are all
    // empty for this struct. Results go into a set, so identical violations from different fields
    // collapse into one.
    val violations = scala.collection.mutable.Set.empty[ThriftValidationViolation]
    violations ++= validateFieldValue("id", item.id, fieldInfos.apply(0).fieldAnnotations, _root_.scala.None)
    violations ++= validateFieldValue("label", item.label, fieldInfos.apply(1).fieldAnnotations, _root_.scala.None)
    violations ++= validateFieldValue("name", item.name, fieldInfos.apply(2).fieldAnnotations, _root_.scala.None)
    violations ++= validateFieldValue("description", item.description, fieldInfos.apply(3).fieldAnnotations, _root_.scala.None)
    violations ++= validateFieldValue("type", item.`type`, fieldInfos.apply(4).fieldAnnotations, _root_.scala.None)
    violations ++= validateFieldValue("mandatory", item.mandatory, fieldInfos.apply(5).fieldAnnotations, _root_.scala.None)
    violations ++= validateFieldValue("options", item.options, fieldInfos.apply(6).fieldAnnotations, _root_.scala.None)
    violations ++= validateFieldValue("hidden", item.hidden, fieldInfos.apply(7).fieldAnnotations, _root_.scala.None)
    violations.toSet
  }

  /**
   * Rebuilds through the auxiliary constructor, which supplies an empty passthrough map. It also
   * strips each nested `FormOption`, so unknown fields are dropped at every level. It maps over
   * `options`, so it expects that field to be non-null.
   */
  def withoutPassthroughFields(original: FormField): FormField =
    new Immutable(
      id =
        original.id,
      label =
        original.label,
      name =
        original.name,
      description =
        original.description,
      `type` =
        original.`type`,
      mandatory =
        original.mandatory,
      options =
        original.options.map { field =>
          FormOption.withoutPassthroughFields(field)
        },
      hidden =
        original.hidden
    )

  /**
   * Uses the same placeholder values as the last argument of each `fieldInfos` entry: "empty" for
   * strings, false for booleans, Nil for `options`, and None for `description`.
   */
  lazy val unsafeEmpty: FormField = new Immutable(
    id = "empty",
    label = "empty",
    name = "empty",
    description = None,
    `type` = "empty",
    mandatory = false,
    options = Nil,
    hidden = false,
    _passthroughFields = TProtocols.NoPassthroughFields
  )

  /**
   * No base instance, so `build()` requires every slot to have been set.
   */
  def newBuilder(): StructBuilder[FormField] = new FormFieldStructBuilder(_root_.scala.None, fieldTypes)

  /**
   * Delegating to the instance's own `write` lets `LazyImmutable` substitute its raw-byte copy.
   */
  override def encode(_item: FormField, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * The lazy path is chosen only when the protocol is a `LazyTProtocol`, because only that
   * protocol exposes the buffer offsets the lazy instance depends on.
   */
  override def decode(_iprot: TProtocol): FormField =
    _iprot match {
      case i: LazyTProtocol => decodeInternal(i, true)
      case i => decodeInternal(i, false)
    }

  /**
   * Forces eager decoding even from a `LazyTProtocol`, for callers in the package that need fully
   * materialized strings.
   */
  private[models] def eagerDecode(_iprot: TProtocol): FormField =
    decodeInternal(_iprot, false)

  /**
   * Reads one struct, field by field, until STOP. Fields may arrive in any order; a repeated id
   * simply overwrites the earlier value.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): FormField = {
    // An offset of -1 means "not seen". `LazyImmutable` relies on this to return null or None.
    var idOffset: Int = -1
    var id: String = null
    // These flags record presence independently of the value, since a boolean cannot show whether
    // it was read.
    var _got_id = false
    var labelOffset: Int = -1
    var label: String = null
    var _got_label = false
    var nameOffset: Int = -1
    var name: String = null
    var _got_name = false
    var descriptionOffset: Int = -1
    var description: Option[String] = None
    var typeOffset: Int = -1
    var `type`: String = null
    var _got_type = false
    var mandatory: Boolean = false
    var _got_mandatory = false
    var options: Seq[FormOption] = Nil
    var _got_options = false
    var hidden: Boolean = false
    var _got_hidden = false
    // Stays null until the first unknown field, so structs with only known fields allocate no
    // builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false
    // Captured before `readStructBegin`, so the start and end offsets bracket the whole encoded
    // struct that `LazyImmutable.write` can copy verbatim.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      // A STOP field has no id or payload, so no `readFieldEnd` is issued for it.
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            // Throws if the wire type differs from the declared one, rather than misreading the
            // bytes.
            TProtocols.validateFieldType(TType.STRING, _fieldType, "id")
            if (lazily)
              // In lazy mode the string is skipped and only its position is kept; the text is
              // decoded later on first access.
              idOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              id = _iprot.readString()
            _got_id = true
          case 2 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "label")
            if (lazily)
              labelOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              label = _iprot.readString()
            _got_label = true
          case 3 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "name")
            if (lazily)
              nameOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              name = _iprot.readString()
            _got_name = true
          // No presence flag is set here because `description` is optional; absent input leaves
          // None.
          case 4 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "description")
            if (lazily)
              descriptionOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              description = Some(_iprot.readString())
          case 5 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "`type`")
            if (lazily)
              typeOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              `type` = _iprot.readString()
            _got_type = true
          // Booleans are always read immediately, since there is no offset form for them.
          case 6 =>
            TProtocols.validateFieldType(TType.BOOL, _fieldType, "mandatory")
            mandatory = _iprot.readBool()
            _got_mandatory = true
          // The list is decoded eagerly in both modes. Each element goes through
          // `FormOption.decode` with the same protocol, so elements may themselves decode lazily.
          case 7 =>
            TProtocols.validateFieldType(TType.LIST, _fieldType, "options")
            options = readOptionsValue(_iprot)
            _got_options = true
          case 8 =>
            TProtocols.validateFieldType(TType.BOOL, _fieldType, "hidden")
            hidden = _iprot.readBool()
            _got_hidden = true
          // Unknown ids are kept as raw blobs, so fields this code does not know survive a decode
          // and write round trip.
          case _ =>
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Presence is enforced only after the whole struct is consumed. Both booleans count as
    // required on the wire despite their false defaults. Example: input carrying ids 1, 2, 3, 5, 7
    // and 8 but not 6 throws for `mandatory`.
    if (!_got_id) TProtocols.throwMissingRequiredField("FormField", "id")
    if (!_got_label) TProtocols.throwMissingRequiredField("FormField", "label")
    if (!_got_name) TProtocols.throwMissingRequiredField("FormField", "name")
    if (!_got_type) TProtocols.throwMissingRequiredField("FormField", "`type`")
    if (!_got_mandatory) TProtocols.throwMissingRequiredField("FormField", "mandatory")
    if (!_got_options) TProtocols.throwMissingRequiredField("FormField", "options")
    if (!_got_hidden) TProtocols.throwMissingRequiredField("FormField", "hidden")

    val _passthroughFieldsResult =
      if (_passthroughFields == null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    // At this point the lazy protocol's offset sits just past the struct, which serves as the end
    // offset.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        idOffset,
        labelOffset,
        nameOffset,
        descriptionOffset,
        typeOffset,
        mandatory,
        options,
        hidden,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        id,
        label,
        name,
        description,
        `type`,
        mandatory,
        options,
        hidden,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Codec for the default read-only implementation of FormField.
   */
  object Immutable extends ThriftStructCodec3[FormField] with Serializable {
    override def encode(_item: FormField, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): FormField = FormField.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[FormField] = FormField.metaData
  }

  /**
   * The default read-only implementation of FormField.
   */
  class Immutable(
      val id: String,
      val label: String,
      val name: String,
      val description: Option[String],
      val `type`: String,
      val mandatory: Boolean,
      val options: Seq[FormOption],
      val hidden: Boolean,
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends FormField {
    /**
     * Supplies an empty passthrough map, so instances made through `apply` or this constructor
     * carry no unknown fields.
     */
    def this(
      id: String,
      label: String,
      name: String,
      description: Option[String] = None,
      `type`: String,
      mandatory: Boolean,
      options: Seq[FormOption] = Nil,
      hidden: Boolean
    ) = this(
      id,
      label,
      name,
      description,
      `type`,
      mandatory,
      options,
      hidden,
      Map.empty
    )
  }

  /**
   * This Immutable implementation is returned by decode when reading from a LazyTProtocol;
   * string fields are decoded from the buffer on first access.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      idOffset: Int,
      labelOffset: Int,
      nameOffset: Int,
      descriptionOffset: Int,
      typeOffset: Int,
      val mandatory: Boolean,
      val options: Seq[FormOption],
      val hidden: Boolean,
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends FormField {

    /**
     * When writing to another `LazyTProtocol`, the original bytes from start to end offset are
     * copied as-is. This skips `validate` and any later field values, and includes the passthrough
     * fields as they were. Example: start 10 and end 58 copies 48 bytes. Any other protocol falls
     * back to the trait's field-by-field `write`, which forces every lazy string.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded on first read and then cached by the lazy val. An instance from `decode` always has
     * this offset set, because `id` is required there.
     */
    lazy val id: String = if (idOffset == -1) null else {
      _proto.decodeString(_buf, idOffset)
    }
    lazy val label: String = if (labelOffset == -1) null else {
      _proto.decodeString(_buf, labelOffset)
    }
    lazy val name: String = if (nameOffset == -1) null else {
      _proto.decodeString(_buf, nameOffset)
    }
    /**
     * An offset of -1 here means the optional field was absent, so the result is None rather than
     * null.
     */
    lazy val description: Option[String] = if (descriptionOffset == -1) None else {
      Some(_proto.decodeString(_buf, descriptionOffset))
    }
    lazy val `type`: String = if (typeOffset == -1) null else {
      _proto.decodeString(_buf, typeOffset)
    }

    /**
     * Cached, since an instance built by the codec never changes.
     */
    override lazy val hashCode: Int = super.hashCode()
  }

  /**
   * Named arguments let `description` and `options` be omitted (None and Nil). The result is
   * always an `Immutable` with no passthrough fields.
   */
  def apply(
    id: String,
    label: String,
    name: String,
    description: Option[String] = None,
    `type`: String,
    mandatory: Boolean,
    options: Seq[FormOption] = Nil,
    hidden: Boolean
  ): FormField =
    new Immutable(
      id,
      label,
      name,
      description,
      `type`,
      mandatory,
      options,
      hidden
    )

  /**
   * Always succeeds, so pattern matching on `FormField(...)` binds all eight fields in id order.
   */
  def unapply(_item: FormField): Option[scala.Tuple8[String, String, String, Option[String], String, Boolean, Seq[FormOption], Boolean]] = Some(_item.toTuple)

  /**
   * Shared by `decodeInternal` and `setField`, so list decoding is the same for full structs and
   * single-field blobs.
   */
  private[models] def readOptionsValue(_iprot: TProtocol): Seq[FormOption] = {
    TProtocols().readList(_iprot, { _iprot =>
      FormOption.decode(_iprot)
    })
  }

  /**
   * Declares the element type as STRUCT and lets each `FormOption` serialize itself.
   */
  private def writeOptionsValue(_oprot: TProtocol, _value: Seq[FormOption]): Unit = {
    TProtocols().writeList(_oprot, _value, TType.STRUCT, { (proto: TProtocol, elem: FormOption) =>
      elem.write(proto)
    })
  }

}

/**
 * A FormField thrift struct; the companion object's [[com.gu.mobile.ar.models.FormField.Immutable]]
 * is the default read-only implementation.
 */
trait FormField
  extends ThriftStruct
  with scala.Product8[String, String, String, Option[String], String, Boolean, Seq[FormOption], Boolean]
  with ValidatingThriftStruct[FormField]
  with java.io.Serializable
{
  import FormField._

  def id: String
  def label: String
  def name: String
  def description: Option[String]
  def `type`: String
  def mandatory: Boolean
  def options: Seq[FormOption]
  def hidden: Boolean

  /**
   * Empty by default. Both implementations override it with the map captured at decode or
   * construction.
   */
  def _passthroughFields: ImmutableMap[Short, TFieldBlob] = Map.empty

  /**
   * The tuple positions follow field ids 1 to 8. `equals`, `hashCode` and `toString` all iterate
   * the product in this order.
   */
  def _1 = id
  def _2 = label
  def _3 = name
  def _4 = description
  def _5 = `type`
  def _6 = mandatory
  def _7 = options
  def _8 = hidden

  /**
   * Backs `unapply`, so its element order must match the `unapply` type.
   */
  def toTuple: (String, String, String, Option[String], String, Boolean, Seq[FormOption], Boolean) = {
    (
      id,
      label,
      name,
      description,
      `type`,
      mandatory,
      options,
      hidden
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // A stored passthrough blob takes precedence over the known field with the same id.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)

      val _fieldOpt: Option[TField] =
        _fieldId match {
          case 1 =>
            // A null string produces no blob, the same as an unset field.
            if (id ne null) {
              _oprot.writeString(id)
              Some(FormField.IdField)
            } else {
              None
            }
          case 2 =>
            if (label ne null) {
              _oprot.writeString(label)
              Some(FormField.LabelField)
            } else {
              None
            }
          case 3 =>
            if (name ne null) {
              _oprot.writeString(name)
              Some(FormField.NameField)
            } else {
              None
            }
          case 4 =>
            // Only a defined `description` produces a blob; None returns None, just as an unknown
            // id does.
            if (description.isDefined) {
              _oprot.writeString(description.get)
              Some(FormField.DescriptionField)
            } else {
              None
            }
          case 5 =>
            if (`type` ne null) {
              _oprot.writeString(`type`)
              Some(FormField.TypeField)
            } else {
              None
            }
          case 6 =>
            // Booleans always have a value, so ids 6 and 8 always produce a blob.
            _oprot.writeBool(mandatory)
            Some(FormField.MandatoryField)
          case 7 =>
            if (options ne null) {
              writeOptionsValue(_oprot, options)
              Some(FormField.OptionsField)
            } else {
              None
            }
          case 8 =>
            _oprot.writeBool(hidden)
            Some(FormField.HiddenField)
          // Unknown ids without a passthrough entry produce None.
          case _ => None
        }
      if (_fieldOpt.isDefined) {
        Some(new TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray())))
      } else {
        None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): ImmutableMap[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TFieldBlob. Unknown field ids are added to the _passthroughFields map.
   */
  def setField(_blob: TFieldBlob): FormField = {
    // Starts from every current value, so the new instance differs only in the field carried by
    // the blob.
    var id: String = this.id
    var label: String = this.label
    var name: String = this.name
    var description: Option[String] = this.description
    var `type`: String = this.`type`
    var mandatory: Boolean = this.mandatory
    var options: Seq[FormOption] = this.options
    var hidden: Boolean = this.hidden
    var _passthroughFields = this._passthroughFields

    // The blob supplies a protocol positioned at its own payload, so each branch reads a bare
    // value with no field header.
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        id = _iprot.readString()
      case 2 =>
        label = _iprot.readString()
      case 3 =>
        name = _iprot.readString()
      case 4 =>
        description = Some(_iprot.readString())
      case 5 =>
        `type` = _iprot.readString()
      case 6 =>
        mandatory = _iprot.readBool()
      case 7 =>
        options = readOptionsValue(_iprot)
      case 8 =>
        hidden = _iprot.readBool()
      // Unknown ids are stored whole, replacing any earlier blob with the same id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      id,
      label,
      name,
      description,
      `type`,
      mandatory,
      options,
      hidden,
      _passthroughFields
    )
  }

  /**
   * Resets the specified field to its empty value (null, None, Nil or false) and removes it
   * from the _passthroughFields map.
   */
  def unsetField(_fieldId: Short): FormField = {
    // Unsetting a required field gives an instance that `write` will then reject through
    // `validate`.
    var id: String = this.id
    var label: String = this.label
    var name: String = this.name
    var description: Option[String] = this.description
    var `type`: String = this.`type`
    var mandatory: Boolean = this.mandatory
    var options: Seq[FormOption] = this.options
    var hidden: Boolean = this.hidden

    _fieldId match {
      case 1 =>
        id = null
      case 2 =>
        label = null
      case 3 =>
        name = null
      case 4 =>
        description = None
      case 5 =>
        `type` = null
      case 6 =>
        mandatory = false
      case 7 =>
        options = Nil
      case 8 =>
        hidden = false
      // An unknown id changes no field, but the passthrough entry for it is still removed below.
      // For example, `unsetField(9)` drops only the blob for id 9.
      case _ =>
    }
    new Immutable(
      id,
      label,
      name,
      description,
      `type`,
      mandatory,
      options,
      hidden,
      _passthroughFields - _fieldId
    )
  }

  def unsetId: FormField = unsetField(1)

  def unsetLabel: FormField = unsetField(2)

  def unsetName: FormField = unsetField(3)

  def unsetDescription: FormField = unsetField(4)

  def unsetType: FormField = unsetField(5)

  def unsetMandatory: FormField = unsetField(6)

  def unsetOptions: FormField = unsetField(7)

  def unsetHidden: FormField = unsetField(8)


  /**
   * `validate` runs first, so a required null field throws before `writeStructBegin` and nothing
   * partial is written.
   */
  override def write(_oprot: TProtocol): Unit = {
    FormField.validate(this)
    _oprot.writeStructBegin(Struct)
    if (id ne null) {
      _oprot.writeFieldBegin(IdField)
      _oprot.writeString(id)
      _oprot.writeFieldEnd()
    }
    if (label ne null) {
      _oprot.writeFieldBegin(LabelField)
      _oprot.writeString(label)
      _oprot.writeFieldEnd()
    }
    if (name ne null) {
      _oprot.writeFieldBegin(NameField)
      _oprot.writeString(name)
      _oprot.writeFieldEnd()
    }
    if (description.isDefined) {
      _oprot.writeFieldBegin(DescriptionField)
      _oprot.writeString(description.get)
      _oprot.writeFieldEnd()
    }
    if (`type` ne null) {
      _oprot.writeFieldBegin(TypeField)
      _oprot.writeString(`type`)
      _oprot.writeFieldEnd()
    }
    // Both booleans are written unconditionally, matching `decode`'s requirement that ids 6 and 8
    // be present.
    _oprot.writeFieldBegin(MandatoryField)
    _oprot.writeBool(mandatory)
    _oprot.writeFieldEnd()
    if (options ne null) {
      _oprot.writeFieldBegin(OptionsField)
      writeOptionsValue(_oprot, options)
      _oprot.writeFieldEnd()
    }
    _oprot.writeFieldBegin(HiddenField)
    _oprot.writeBool(hidden)
    _oprot.writeFieldEnd()
    // Receives the passthrough map, so unknown fields kept by `decode` or `setField` are written
    // back out after the known ones.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Copies the passed fields, and does not call build.
   */
  def copy(
    id: String = this.id,
    label: String = this.label,
    name: String = this.name,
    description: Option[String] = this.description,
    `type`: String = this.`type`,
    mandatory: Boolean = this.mandatory,
    options: Seq[FormOption] = this.options,
    hidden: Boolean = this.hidden,
    _passthroughFields: ImmutableMap[Short, TFieldBlob] = this._passthroughFields
  ): FormField =
    // Always produces an `Immutable`, so copying a lazy instance forces its strings. The result
    // also no longer takes the raw-byte path in `write`.
    new Immutable(
      id,
      label,
      name,
      description,
      `type`,
      mandatory,
      options,
      hidden,
      _passthroughFields
    )

  /**
   * Accepts any `FormField`, so a lazy instance and an eager one with equal values compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[FormField]

  /**
   * Compares the eight fields in product order and then the passthrough maps, so instances that
   * differ only in unknown fields are unequal.
   */
  private[this] def _equals(other: FormField): Boolean =
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[FormField])

  /**
   * Hashes only the product elements, not the passthrough map. Equal instances still get equal
   * hashes, since equality also requires equal fields.
   */
  override def hashCode(): Int = {
    scala.runtime.ScalaRunTime._hashCode(this)
  }

  override def toString(): String = {
    scala.runtime.ScalaRunTime._toString(this)
  }


  override def productPrefix: String = "FormField"

  def _codec: ValidatingThriftStructCodec3[FormField] = FormField

  /**
   * Seeds the builder with this instance, so slots left unset keep their current values.
   */
  def newBuilder(): StructBuilder[FormField] = new FormFieldStructBuilder(Some(this), FormField.fieldTypes)
}
