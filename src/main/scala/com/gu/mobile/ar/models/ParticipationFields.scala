/*
 * Encodes, decodes, validates and rebuilds a seven-field Thrift struct with the Scrooge runtime;
 * callout, formId, tagName and formFields are required. The companion object acts as the codec.
 * decode turns a LazyTProtocol into LazyImmutable, which keeps string offsets into the source
 * buffer and decodes them on first access; any other protocol gives a fully decoded Immutable.
 * Unknown field ids are kept as passthrough blobs and written back after the known fields, so they
 * survive a round trip. The trait supplies write, copy, blob access and product-based equality,
 * and the builder fills a declaration-ordered slot array.
 */
package com.gu.mobile.ar.models

import com.twitter.io.Buf
import com.twitter.scrooge.{LazyTProtocol, StructBuilderFactory, TFieldBlob, ThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.TProtocols
import scala.collection.mutable.Builder
import scala.reflect.{ClassTag, classTag}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer

/**
 * Codec and factory for the struct. It holds the TField descriptors that write and decode share,
 * validates instances, and creates values through apply, the builder and decode. The field ids 1
 * to 7 declared here must agree with the id matches in decodeInternal, getFieldBlob, setField and
 * unsetField.
 */
object ParticipationFields
    extends ValidatingThriftStructCodec3[ParticipationFields]
    with StructBuilderFactory[ParticipationFields] {
  /**
   * The struct name passed to writeStructBegin.
   */
  val Struct = new TStruct("ParticipationFields")
  /**
   * Ids and wire types are part of the encoded format. Changing one makes bytes written earlier
   * unreadable as this field, and such data would then land in the passthrough map instead.
   */
  val CalloutField = new TField("callout", TType.STRING, 1)
  /**
   * Each manifest records the Scala type of its field for the metadata built from fieldInfos and
   * structFields.
   */
  val CalloutFieldManifest = manifest[String]
  val FormIdField = new TField("formId", TType.I32, 2)
  val FormIdFieldManifest = manifest[Int]
  val TagNameField = new TField("tagName", TType.STRING, 3)
  val TagNameFieldManifest = manifest[String]
  val DescriptionField = new TField("description", TType.STRING, 4)
  val DescriptionFieldManifest = manifest[String]
  val FormFieldsField = new TField("formFields", TType.LIST, 5)
  val FormFieldsFieldManifest = manifest[Seq[FormField]]
  val FormUrlField = new TField("formUrl", TType.STRING, 6)
  val FormUrlFieldManifest = manifest[String]
  val ContactsField = new TField("contacts", TType.LIST, 7)
  val ContactsFieldManifest = manifest[Seq[Contact]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: List[com.twitter.scrooge.ThriftStructFieldInfo] = List(
    new com.twitter.scrooge.ThriftStructFieldInfo(
      CalloutField,
      false,
      true,
      CalloutFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      FormIdField,
      false,
      true,
      FormIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      _root_.scala.None,
      _root_.scala.Option(0)
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      TagNameField,
      false,
      true,
      TagNameFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      DescriptionField,
      true,
      false,
      DescriptionFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      FormFieldsField,
      false,
      true,
      FormFieldsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(manifest[FormField]),
      Map.empty,
      Map.empty,
      _root_.scala.None,
      _root_.scala.Option(Nil)
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      FormUrlField,
      true,
      false,
      FormUrlFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      ContactsField,
      true,
      false,
      ContactsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(manifest[Contact]),
      Map.empty,
      Map.empty,
      _root_.scala.None,
      _root_.scala.Option(null)
    )
  )

  /**
   * Returns a struct's annotations, suitable for program introspection.
   */
  val structAnnotations: Map[String, String] =
    // No struct-level annotations are defined, so introspection sees an empty map.
    Map.empty[String, String]

  /**
   * Runtime types of the struct fields, in declaration order.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
    classTag[String],
    classTag[Int],
    classTag[String],
    classTag[Option[String]],
    classTag[Seq[FormField]],
    classTag[Option[String]],
    classTag[Option[Seq[Contact]]]
  )

  /**
   * Per-field accessors for metaData. Each getValue casts the field value to the caller's T
   * without a check, so asking for the wrong type fails only where the result is used.
   */
  private[this] val structFields: Seq[com.twitter.scrooge.ThriftStructField[ParticipationFields]] = Seq(
    new com.twitter.scrooge.ThriftStructField[ParticipationFields](
      CalloutField,
      _root_.scala.Some(CalloutFieldManifest),
      classOf[ParticipationFields]
    ) {
      def getValue[T](struct: ParticipationFields): T = struct.callout.asInstanceOf[T]
    },
    new com.twitter.scrooge.ThriftStructField[ParticipationFields](
      FormIdField,
      _root_.scala.Some(FormIdFieldManifest),
      classOf[ParticipationFields]
    ) {
      def getValue[T](struct: ParticipationFields): T = struct.formId.asInstanceOf[T]
    },
    new com.twitter.scrooge.ThriftStructField[ParticipationFields](
      TagNameField,
      _root_.scala.Some(TagNameFieldManifest),
      classOf[ParticipationFields]
    ) {
      def getValue[T](struct: ParticipationFields): T = struct.tagName.asInstanceOf[T]
    },
    new com.twitter.scrooge.ThriftStructField[ParticipationFields](
      DescriptionField,
      _root_.scala.Some(DescriptionFieldManifest),
      classOf[ParticipationFields]
    ) {
      def getValue[T](struct: ParticipationFields): T = struct.description.asInstanceOf[T]
    },
    new com.twitter.scrooge.ThriftStructField[ParticipationFields](
      FormFieldsField,
      _root_.scala.Some(FormFieldsFieldManifest),
      classOf[ParticipationFields]
    ) {
      def getValue[T](struct: ParticipationFields): T = struct.formFields.asInstanceOf[T]
    },
    new com.twitter.scrooge.ThriftStructField[ParticipationFields](
      FormUrlField,
      _root_.scala.Some(FormUrlFieldManifest),
      classOf[ParticipationFields]
    ) {
      def getValue[T](struct: ParticipationFields): T = struct.formUrl.asInstanceOf[T]
    },
    new com.twitter.scrooge.ThriftStructField[ParticipationFields](
      ContactsField,
      _root_.scala.Some(ContactsFieldManifest),
      classOf[ParticipationFields]
    ) {
      def getValue[T](struct: ParticipationFields): T = struct.contacts.asInstanceOf[T]
    }
  )

  /**
   * Lazy, so fieldInfos (also lazy) and structFields are combined into metadata only when it is
   * first requested.
   */
  override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[ParticipationFields] = {
    com.twitter.scrooge.ThriftStructMetaData[ParticipationFields](this, structFields, fieldInfos, Nil, structAnnotations)
  }

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: ParticipationFields): Unit = {
    // Only the three reference-typed required fields are checked, because formId is an Int and
    // cannot be null. write calls this first, so a null here aborts before any bytes are emitted.
    if (_item.callout == null) throw new TProtocolException("Required field callout cannot be null")
    if (_item.tagName == null) throw new TProtocolException("Required field tagName cannot be null")
    if (_item.formFields == null) throw new TProtocolException("Required field formFields cannot be null")
  }

  /**
   * Unlike validate, this collects every problem instead of throwing on the first. A missing
   * required field is reported with its fieldInfos entry, and every value also goes through
   * validateField for nested issues.
   */
  def validateNewInstance(item: ParticipationFields): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    import com.twitter.scrooge.validation.MissingRequiredField
    import com.twitter.scrooge.validation.Issue
    val buf = scala.collection.mutable.ListBuffer.empty[Issue]
    // Indexes 0, 2 and 4 are callout, tagName and formFields, because fieldInfos follows
    // declaration order.
    if (item.callout == null) buf += MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.callout)
    buf ++= validateField(item.formId)
    if (item.tagName == null) buf += MissingRequiredField(fieldInfos(2))
    buf ++= validateField(item.tagName)
    buf ++= validateField(item.description)
    if (item.formFields == null) buf += MissingRequiredField(fieldInfos(4))
    buf ++= validateField(item.formFields)
    buf ++= validateField(item.formUrl)
    buf ++= validateField(item.contacts)
    buf.toList
  }

  def validateInstanceValue(
      item: ParticipationFields
  ): Set[com.twitter.scrooge.thrift_validation.ThriftValidationViolation] = {
    // Collected in a Set, so identical violations collapse into one. Fields are visited in
    // declaration order, each with the annotation map from its fieldInfos entry; all of these maps
    // are empty here.
    val violations = scala.collection.mutable.Set.empty[com.twitter.scrooge.thrift_validation.ThriftValidationViolation]
    violations ++= validateFieldValue("callout", item.callout, fieldInfos(0).fieldAnnotations, None)
    violations ++= validateFieldValue("formId", item.formId, fieldInfos(1).fieldAnnotations, None)
    violations ++= validateFieldValue("tagName", item.tagName, fieldInfos(2).fieldAnnotations, None)
    violations ++= validateFieldValue("description", item.description, fieldInfos(3).fieldAnnotations, None)
    violations ++= validateFieldValue("formFields", item.formFields, fieldInfos(4).fieldAnnotations, None)
    violations ++= validateFieldValue("formUrl", item.formUrl, fieldInfos(5).fieldAnnotations, None)
    violations ++= validateFieldValue("contacts", item.contacts, fieldInfos(6).fieldAnnotations, None)
    violations.toSet
  }

  /**
   * Strips unknown-field blobs recursively. The seven-argument constructor starts the passthrough
   * map empty, and each nested FormField and Contact is rebuilt the same way.
   */
  def withoutPassthroughFields(original: ParticipationFields): ParticipationFields =
    new Immutable(
      callout = original.callout,
      formId = original.formId,
      tagName = original.tagName,
      description = original.description,
      formFields = original.formFields.map { field =>
        FormField.withoutPassthroughFields(field)
      },
      formUrl = original.formUrl,
      contacts = original.contacts.map { field =>
        // contacts is an Option holding a Seq, hence the double map; None stays None.
        field.map(_i => Contact.withoutPassthroughFields(_i))
      }
    )

  /**
   * Placeholder instance whose values match the defaults recorded in fieldInfos: "empty" for the
   * required strings, 0 for formId and Nil for formFields. It passes validate because no required
   * reference is null.
   */
  lazy val unsafeEmpty: ParticipationFields = {
    val callout: String = "empty"
    val formId: Int = 0
    val tagName: String = "empty"
    val description: scala.Option[String] = _root_.scala.None
    val formFields: Seq[FormField] = Nil
    val formUrl: scala.Option[String] = _root_.scala.None
    val contacts: scala.Option[Seq[Contact]] = _root_.scala.None

    new Immutable(
      callout,
      formId,
      tagName,
      description,
      formFields,
      formUrl,
      contacts,
      TProtocols.NoPassthroughFields
    )
  }

  /**
   * Starts a builder with no base instance, so build requires all seven slots to be set.
   */
  def newBuilder(): com.twitter.scrooge.StructBuilder[ParticipationFields] =
    new ParticipationFieldsStructBuilder(None, fieldTypes)

  override def encode(_item: ParticipationFields, _oproto: TProtocol): Unit = { _item.write(_oproto) }

  /**
   * The protocol type picks the representation: a LazyTProtocol yields a LazyImmutable that defers
   * string decoding, and any other protocol yields an Immutable.
   */
  override def decode(_iprot: TProtocol): ParticipationFields =
    _iprot match {
      case _: LazyTProtocol => decodeInternal(_iprot, lazily = true)
      case _ => decodeInternal(_iprot, lazily = false)
    }

  /**
   * Forces full decoding even when the protocol is lazy, for callers in this package that need
   * plain values.
   */
  private[models] def eagerDecode(_iprot: TProtocol): ParticipationFields =
    decodeInternal(_iprot, lazily = false)

  /**
   * Reads fields in whatever order they arrive until STOP. For input with ids 1, 2, 3, 5 and an
   * unknown 9, it sets the four _got flags, leaves description, formUrl and contacts as None, and
   * stores field 9 as a passthrough blob. A repeated id overwrites the earlier value. A missing
   * required id throws only after the struct end has been read.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): ParticipationFields = {
    // An offset of -1 means the field was not seen; LazyImmutable turns -1 into null or None.
    var _calloutOffset: Int = -1
    var _callout: String = null
    var _got_callout = false
    var _formId: Int = 0
    var _got_formId = false
    var _tagNameOffset: Int = -1
    var _tagName: String = null
    var _got_tagName = false
    var _descriptionOffset: Int = -1
    var _description: scala.Option[String] = None
    var _formFields: Seq[FormField] = Nil
    var _got_formFields = false
    var _formUrlOffset: Int = -1
    var _formUrl: scala.Option[String] = None
    var _contacts: scala.Option[Seq[Contact]] = None
    // Left null until the first unknown field arrives, so structs without unknown fields share
    // NoPassthroughFields instead of allocating a map.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin, so the raw byte range that LazyImmutable.write copies covers
    // the whole struct.
    val _start_offset = lazily match {
      case true => _iprot.asInstanceOf[LazyTProtocol].offset
      case _ => -1
    }

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      // STOP carries no id or value, so the loop ends without calling readFieldEnd.
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* callout */
            // The wire type is checked against the declared STRING before any bytes are consumed,
            // so a field of another type is never read as a string.
            TProtocols.validateFieldType(TType.STRING, _fieldType, "callout")
            if (lazily) {
              // Lazy mode records where the string starts and skips past it; the text is decoded
              // only when callout is first read.
              _calloutOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              _callout = _iprot.readString()
            }
            _got_callout = true
          }
          case 2 => { /* formId */
            TProtocols.validateFieldType(TType.I32, _fieldType, "formId")
            // formId is read eagerly in both modes; only strings get offsets.
            _formId = _iprot.readI32()
            _got_formId = true
          }
          case 3 => { /* tagName */
            TProtocols.validateFieldType(TType.STRING, _fieldType, "tagName")
            if (lazily) {
              _tagNameOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              _tagName = _iprot.readString()
            }
            _got_tagName = true
          }
          case 4 => { /* description */
            TProtocols.validateFieldType(TType.STRING, _fieldType, "description")
            if (lazily) {
              _descriptionOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              _description = _root_.scala.Some(_iprot.readString())
            }
          }
          // Lists are decoded eagerly in both modes, with each FormField going through its own
          // decode.
          case 5 => { /* formFields */
            TProtocols.validateFieldType(TType.LIST, _fieldType, "formFields")
            _formFields = readFormFieldsValue(_iprot)
            _got_formFields = true
          }
          case 6 => { /* formUrl */
            TProtocols.validateFieldType(TType.STRING, _fieldType, "formUrl")
            if (lazily) {
              _formUrlOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              _formUrl = _root_.scala.Some(_iprot.readString())
            }
          }
          // Receiving this field gives Some even when its list is empty, which differs from the
          // None of an absent field.
          case 7 => { /* contacts */
            TProtocols.validateFieldType(TType.LIST, _fieldType, "contacts")
            _contacts = _root_.scala.Some(readContactsValue(_iprot))
          }
          case _ => {
            // Unknown ids are read whole into a blob keyed by id; the map builder is created on
            // first use.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Required fields are checked through the _got flags, not their values, because formId's 0 and
    // formFields' Nil look the same as the initial values.
    if (!_got_callout)
      TProtocols.throwMissingRequiredField("ParticipationFields", "callout")
    if (!_got_formId)
      TProtocols.throwMissingRequiredField("ParticipationFields", "formId")
    if (!_got_tagName)
      TProtocols.throwMissingRequiredField("ParticipationFields", "tagName")
    if (!_got_formFields)
      TProtocols.throwMissingRequiredField("ParticipationFields", "formFields")

    val _passthroughFieldsResult =
      if (_passthroughFields == null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    // The lazy instance keeps the protocol, its buffer and the struct's start and end offsets, so
    // it can decode strings later and copy the raw bytes on write.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        _calloutOffset,
        _formId,
        _tagNameOffset,
        _descriptionOffset,
        _formFields,
        _formUrlOffset,
        _contacts,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        _callout,
        _formId,
        _tagName,
        _description,
        _formFields,
        _formUrl,
        _contacts,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Only the three required scalar fields lack defaults. formFields defaults to Nil, so a value
   * built without it still passes validate.
   */
  def apply(
      callout: String,
      formId: Int,
      tagName: String,
      description: scala.Option[String] = _root_.scala.None,
      formFields: Seq[FormField] = Nil,
      formUrl: scala.Option[String] = _root_.scala.None,
      contacts: scala.Option[Seq[Contact]] = _root_.scala.None
  ): ParticipationFields =
    new Immutable(
      callout,
      formId,
      tagName,
      description,
      formFields,
      formUrl,
      contacts
    )

  /**
   * Extractor over toTuple. It always matches and gives the seven fields in declaration order.
   */
  def unapply(_item: ParticipationFields): scala.Option[(
      String,
      Int,
      String,
      scala.Option[String],
      Seq[FormField],
      scala.Option[String],
      scala.Option[Seq[Contact]]
  )] = _root_.scala.Some(_item.toTuple)

  /**
   * Decodes a list whose elements are FormField structs; decodeInternal and setField both use it.
   */
  private[models] def readFormFieldsValue(_iprot: TProtocol): Seq[FormField] =
    TProtocols().readList(_iprot, { _iprot: TProtocol => FormField.decode(_iprot) })

  /**
   * Writes the list with element type STRUCT, each element through its own write.
   */
  private def writeFormFieldsValue(_oprot: TProtocol, _value: Seq[FormField]): Unit =
    TProtocols().writeList(_oprot, _value, TType.STRUCT, { (proto: TProtocol, elem: FormField) => elem.write(proto) })

  private[models] def readContactsValue(_iprot: TProtocol): Seq[Contact] =
    TProtocols().readList(_iprot, { _iprot: TProtocol => Contact.decode(_iprot) })

  private def writeContactsValue(_oprot: TProtocol, _value: Seq[Contact]): Unit =
    TProtocols().writeList(_oprot, _value, TType.STRUCT, { (proto: TProtocol, elem: Contact) => elem.write(proto) })

  /**
   * A plain codec that shares decoding and metadata with the companion, so decoding through it
   * also picks lazy or eager by protocol type.
   */
  object Immutable extends com.twitter.scrooge.ThriftStructCodec3[ParticipationFields] {
    override def encode(_item: ParticipationFields, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): ParticipationFields = ParticipationFields.decode(_iprot)
    override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[ParticipationFields] =
      ParticipationFields.metaData
  }

  /**
   * The default read-only implementation of ParticipationFields.
   */
  class Immutable(
      val callout: String,
      val formId: Int,
      val tagName: String,
      val description: scala.Option[String],
      val formFields: Seq[FormField],
      val formUrl: scala.Option[String],
      val contacts: scala.Option[Seq[Contact]],
      override val _passthroughFields: Map[Short, TFieldBlob])
      extends ParticipationFields {
    /**
     * Convenience constructor that starts with no passthrough fields. apply,
     * withoutPassthroughFields and the builder all go through it.
     */
    def this(
        callout: String,
        formId: Int,
        tagName: String,
        description: scala.Option[String] = _root_.scala.None,
        formFields: Seq[FormField] = Nil,
        formUrl: scala.Option[String] = _root_.scala.None,
        contacts: scala.Option[Seq[Contact]] = _root_.scala.None
    ) = this(callout, formId, tagName, description, formFields, formUrl, contacts, Map.empty)
  }

  /**
   * This is another Immutable, this however keeps strings as lazy values that are lazily decoded from the backing
   * array byte on read.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      calloutOffset: Int,
      val formId: Int,
      tagNameOffset: Int,
      descriptionOffset: Int,
      val formFields: Seq[FormField],
      formUrlOffset: Int,
      val contacts: scala.Option[Seq[Contact]],
      override val _passthroughFields: Map[Short, TFieldBlob])
      extends ParticipationFields {

    /**
     * When the output is a LazyTProtocol, the original bytes from the start to the end offset are
     * copied unchanged, passthrough fields included, without calling validate. For any other
     * protocol the trait's write re-encodes from the fields, which forces the lazy strings.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded once, on first access, from the retained buffer. -1 occurs only when the field was
     * absent, and decoding already rejects that for this required field.
     */
    lazy val callout: String =
      if (calloutOffset == -1) null
      else {
        _proto.decodeString(_buf, calloutOffset)
      }
    lazy val tagName: String =
      if (tagNameOffset == -1) null
      else {
        _proto.decodeString(_buf, tagNameOffset)
      }
    /**
     * Optional strings map -1 to None, matching the eager path's default.
     */
    lazy val description: _root_.scala.Option[String] =
      if (descriptionOffset == -1) None
      else {
        Some(_proto.decodeString(_buf, descriptionOffset))
      }
    lazy val formUrl: _root_.scala.Option[String] =
      if (formUrlOffset == -1) None
      else {
        Some(_proto.decodeString(_buf, formUrlOffset))
      }

    /**
     * Cached so the string fields are decoded for hashing only once per instance.
     */
    override lazy val hashCode: Int = super.hashCode()
  }
}

/**
 * Common interface of Immutable and LazyImmutable. As a Product7, its seven fields in declaration
 * order drive toString, hashCode and equality. Every modifying method returns a new Immutable.
 */
trait ParticipationFields
    extends ThriftStruct
    with scala.Product7[
      String,
      Int,
      String,
      scala.Option[String],
      Seq[FormField],
      scala.Option[String],
      scala.Option[Seq[Contact]]]
    with com.twitter.scrooge.ValidatingThriftStruct[ParticipationFields]
    with java.io.Serializable {
  import ParticipationFields._

  def callout: String
  def formId: Int
  def tagName: String
  def description: scala.Option[String]
  def formFields: Seq[FormField]
  def formUrl: scala.Option[String]
  def contacts: scala.Option[Seq[Contact]]

  /**
   * Empty unless an implementation overrides it with blobs kept from decoding, copy or setField.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  def _1: String = callout
  def _2: Int = formId
  def _3: String = tagName
  def _4: scala.Option[String] = description
  def _5: Seq[FormField] = formFields
  def _6: scala.Option[String] = formUrl
  def _7: scala.Option[Seq[Contact]] = contacts

  /**
   * Same order as the Product7 accessors and the apply parameters, which unapply relies on.
   */
  def toTuple: (
      String,
      Int,
      String,
      scala.Option[String],
      Seq[FormField],
      scala.Option[String],
      scala.Option[Seq[Contact]]
  ) = (
    callout,
    formId,
    tagName,
    description,
    formFields,
    formUrl,
    contacts
  )

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not optional and set to None, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): scala.Option[TFieldBlob] = {
    // A stored blob for this id is returned as is, before any known field is considered.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      // Encodes the single value with TCompactProtocol, whatever protocol the struct was read
      // from; 32 is only the buffer's starting size.
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)

      val _fieldOpt: scala.Option[TField] = _fieldId match {
        case 1 =>
          if (callout ne null) {
            _oprot.writeString(callout)
            _root_.scala.Some(CalloutField)
          } else {
            _root_.scala.None
          }
        case 2 =>
          // formId has no absent state, so id 2 always yields a blob, even when the value is 0.
          _oprot.writeI32(formId)
          _root_.scala.Some(FormIdField)
        case 3 =>
          if (tagName ne null) {
            _oprot.writeString(tagName)
            _root_.scala.Some(TagNameField)
          } else {
            _root_.scala.None
          }
        case 4 =>
          if (description.isDefined) {
            _oprot.writeString(description.get)
            _root_.scala.Some(DescriptionField)
          } else {
            _root_.scala.None
          }
        case 5 =>
          // A null or None field yields None rather than an empty blob, as does any unknown id.
          if (formFields ne null) {
            writeFormFieldsValue(_oprot, formFields)
            _root_.scala.Some(FormFieldsField)
          } else {
            _root_.scala.None
          }
        case 6 =>
          if (formUrl.isDefined) {
            _oprot.writeString(formUrl.get)
            _root_.scala.Some(FormUrlField)
          } else {
            _root_.scala.None
          }
        case 7 =>
          if (contacts.isDefined) {
            writeContactsValue(_oprot, contacts.get)
            _root_.scala.Some(ContactsField)
          } else {
            _root_.scala.None
          }
        case _ => _root_.scala.None
      }
      // The blob pairs the field descriptor with the bytes written into the memory buffer.
      if (_fieldOpt.isDefined) {
        _root_.scala.Some(TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray)))
      } else {
        _root_.scala.None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    // Ids without a blob are dropped, and a repeated id gives a single map entry.
    ids.flatMap { id => getFieldBlob(id).map { fieldBlob => (id, fieldBlob) } }.toMap

  /**
   * Writes the known fields in id order, skipping null required references and None optionals. It
   * then finishes the struct with any passthrough fields, so unknown data is echoed back.
   */
  override def write(_oprot: TProtocol): Unit = {
    // Throws TProtocolException for a null required field before this struct writes anything.
    ParticipationFields.validate(this)
    _oprot.writeStructBegin(Struct)
    if (callout ne null) {
      _oprot.writeFieldBegin(CalloutField)
      _oprot.writeString(callout)
      _oprot.writeFieldEnd()
    }
    // formId is always written, since an Int has no unset value here.
    _oprot.writeFieldBegin(FormIdField)
    _oprot.writeI32(formId)
    _oprot.writeFieldEnd()
    if (tagName ne null) {
      _oprot.writeFieldBegin(TagNameField)
      _oprot.writeString(tagName)
      _oprot.writeFieldEnd()
    }
    if (description.isDefined) {
      _oprot.writeFieldBegin(DescriptionField)
      _oprot.writeString(description.get)
      _oprot.writeFieldEnd()
    }
    if (formFields ne null) {
      _oprot.writeFieldBegin(FormFieldsField)
      writeFormFieldsValue(_oprot, formFields)
      _oprot.writeFieldEnd()
    }
    if (formUrl.isDefined) {
      _oprot.writeFieldBegin(FormUrlField)
      _oprot.writeString(formUrl.get)
      _oprot.writeFieldEnd()
    }
    if (contacts.isDefined) {
      _oprot.writeFieldBegin(ContactsField)
      writeContactsValue(_oprot, contacts.get)
      _oprot.writeFieldEnd()
    }
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * The defaults keep every current value, passthrough fields included. The result is always an
   * eager Immutable, even when this instance is lazy.
   */
  def copy(
      callout: String = this.callout,
      formId: Int = this.formId,
      tagName: String = this.tagName,
      description: scala.Option[String] = this.description,
      formFields: Seq[FormField] = this.formFields,
      formUrl: scala.Option[String] = this.formUrl,
      contacts: scala.Option[Seq[Contact]] = this.contacts,
      _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): ParticipationFields =
    new Immutable(
      callout,
      formId,
      tagName,
      description,
      formFields,
      formUrl,
      contacts,
      _passthroughFields
    )

  /**
   * Returns a copy of this struct with the given field set to the value read from the blob.
   */
  def setField(_blob: TFieldBlob): ParticipationFields = {
    // Starts from the current values, and only the field named by the blob's id changes. For
    // example, a blob with id 2 replaces formId and leaves the rest. An unknown id 9 is added to
    // the passthrough map, replacing any blob already stored under 9.
    var callout: String = this.callout
    var formId: Int = this.formId
    var tagName: String = this.tagName
    var description: scala.Option[String] = this.description
    var formFields: Seq[FormField] = this.formFields
    var formUrl: scala.Option[String] = this.formUrl
    var contacts: scala.Option[Seq[Contact]] = this.contacts
    var _passthroughFields = this._passthroughFields
    // The value is read from the blob's own protocol reader, not from any stream the struct came
    // from.
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        callout = _iprot.readString()
      case 2 =>
        formId = _iprot.readI32()
      case 3 =>
        tagName = _iprot.readString()
      case 4 =>
        description = _root_.scala.Some(_iprot.readString())
      case 5 =>
        formFields = readFormFieldsValue(_iprot)
      case 6 =>
        formUrl = _root_.scala.Some(_iprot.readString())
      case 7 =>
        contacts = _root_.scala.Some(readContactsValue(_iprot))
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      callout,
      formId,
      tagName,
      description,
      formFields,
      formUrl,
      contacts,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.
   * Otherwise, if the field is known, it is reverted to its default value;
   * the field is also removed from the passthrough fields map.
   */
  def unsetField(_fieldId: Short): ParticipationFields = {
    // A known id is reset and also removed from the passthrough map. An unknown id changes no
    // field but is still removed from that map. Resetting callout or tagName to null makes a later
    // write throw from validate, while formFields is reset to Nil rather than null.
    var callout: String = this.callout
    var formId: Int = this.formId
    var tagName: String = this.tagName
    var description: scala.Option[String] = this.description
    var formFields: Seq[FormField] = this.formFields
    var formUrl: scala.Option[String] = this.formUrl
    var contacts: scala.Option[Seq[Contact]] = this.contacts

    _fieldId match {
      case 1 => callout = null
      case 2 => formId = 0
      case 3 => tagName = null
      case 4 => description = _root_.scala.None
      case 5 => formFields = Nil
      case 6 => formUrl = _root_.scala.None
      case 7 => contacts = _root_.scala.None
      case _ =>
    }
    new Immutable(
      callout,
      formId,
      tagName,
      description,
      formFields,
      formUrl,
      contacts,
      _passthroughFields - _fieldId
    )
  }
  /**
   * Shorthands for unsetField with the matching id.
   */
  def unsetCallout: ParticipationFields = unsetField(1)
  def unsetFormId: ParticipationFields = unsetField(2)
  def unsetTagName: ParticipationFields = unsetField(3)
  def unsetDescription: ParticipationFields = unsetField(4)
  def unsetFormFields: ParticipationFields = unsetField(5)
  def unsetFormUrl: ParticipationFields = unsetField(6)
  def unsetContacts: ParticipationFields = unsetField(7)

  override def canEqual(other: Any): Boolean = other.isInstanceOf[ParticipationFields]

  /**
   * Compares the seven field values in order, then the passthrough maps. So a lazy and an eager
   * instance with the same values and blobs are equal.
   */
  private[this] def _equals(other: ParticipationFields): Boolean =
    this.productArity == other.productArity &&
      this.productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) && _equals(other.asInstanceOf[ParticipationFields])

  /**
   * Hashes only the seven product elements, not the passthrough map. Equal instances still hash
   * alike because equality requires equal elements.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productPrefix: String = "ParticipationFields"

  /**
   * Lets generic Scrooge code reach the companion codec from an instance.
   */
  def _codec: ValidatingThriftStructCodec3[ParticipationFields] = ParticipationFields

  /**
   * A builder seeded with this instance; slots left unset at build fall back to this instance's
   * values.
   */
  def newBuilder(): com.twitter.scrooge.StructBuilder[ParticipationFields] =
    new ParticipationFieldsStructBuilder(_root_.scala.Some(this), ParticipationFields.fieldTypes)
}

/**
 * Builds instances from the fieldArray slots kept by StructBuilder, indexed 0 to 6 in the
 * declaration order that fieldTypes lists.
 */
private[models] class ParticipationFieldsStructBuilder(
    instance: _root_.scala.Option[ParticipationFields],
    fieldTypes: IndexedSeq[ClassTag[_]])
    extends com.twitter.scrooge.StructBuilder[ParticipationFields](fieldTypes) {

  /**
   * With a base instance, a null slot keeps the base value. For example, starting from an instance
   * with formId 5 and setting only slot 0 gives a copy with a new callout and formId still 5.
   */
  def build(): ParticipationFields = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val _item = instance.get
      // Goes through apply, so the result has no passthrough fields even when the base instance
      // had some.
      ParticipationFields(
        callout = if (_fieldArray(0) == null) _item.callout else _fieldArray(0).asInstanceOf[String],
        formId = if (_fieldArray(1) == null) _item.formId else _fieldArray(1).asInstanceOf[Int],
        tagName = if (_fieldArray(2) == null) _item.tagName else _fieldArray(2).asInstanceOf[String],
        description =
          if (_fieldArray(3) == null) _item.description else _fieldArray(3).asInstanceOf[_root_.scala.Option[String]],
        formFields = if (_fieldArray(4) == null) _item.formFields else _fieldArray(4).asInstanceOf[Seq[FormField]],
        formUrl =
          if (_fieldArray(5) == null) _item.formUrl else _fieldArray(5).asInstanceOf[_root_.scala.Option[String]],
        contacts =
          if (_fieldArray(6) == null) _item.contacts
          else _fieldArray(6).asInstanceOf[_root_.scala.Option[Seq[Contact]]]
      )
    } else {
      // Without a base instance, any unset slot fails the build with InvalidFieldsException,
      // including the optional ones, which must be set to None explicitly.
      if (_fieldArray.contains(null))
        throw new com.twitter.scrooge.InvalidFieldsException(structBuildError("ParticipationFields"))
      ParticipationFields(
        callout = _fieldArray(0).asInstanceOf[String],
        formId = _fieldArray(1).asInstanceOf[Int],
        tagName = _fieldArray(2).asInstanceOf[String],
        description = _fieldArray(3).asInstanceOf[_root_.scala.Option[String]],
        formFields = _fieldArray(4).asInstanceOf[Seq[FormField]],
        formUrl = _fieldArray(5).asInstanceOf[_root_.scala.Option[String]],
        contacts = _fieldArray(6).asInstanceOf[_root_.scala.Option[Seq[Contact]]]
      )
    }
  }
}
