/*
 * Represents a Thrift struct with six required string fields (ids 1 to 6) and its companion codec.
 * decode reads a struct either eagerly into Immutable or, on a LazyTProtocol, into LazyImmutable,
 * which records byte offsets and decodes each string only on first access. Field ids that decode
 * does not recognise are kept as raw passthrough blobs. Those blobs are carried through setField,
 * unsetField and copy, and written again by write. write calls validate before any output, so a
 * null field throws before any byte is written. getFieldBlob, setField and unsetField read or
 * replace single fields by id, and the builders assemble instances slot by slot.
 */
package com.gu.mobile.ar.models

import com.twitter.io.Buf
import com.twitter.scrooge.{
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo, StructBuilder, StructBuilderFactory,
  ThriftStructMetaData,
  LazyTProtocol
}
import com.twitter.scrooge.internal.TProtocols
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.Builder
import scala.reflect.{ClassTag, classTag}
import scala.runtime.ScalaRunTime

/**
 * Acts as both the codec and the builder factory for the struct. The ids in the TField constants
 * below must stay in step with the id cases in decodeInternal, getFieldBlob, setField and
 * unsetField.
 */
object EmailFields extends com.twitter.scrooge.ValidatingThriftStructCodec3[EmailFields] with StructBuilderFactory[EmailFields] {
  /**
   * Struct descriptor passed to writeStructBegin in write.
   */
  val Struct = new TStruct("EmailFields")
  /**
   * Each TField pairs a wire name, the STRING wire type and the field id. decodeInternal checks
   * incoming fields against that type before reading a value.
   */
  val NameField = new TField("name", TType.STRING, 1)
  /**
   * Manifests feed both fieldInfos and the reflective structFields entries.
   */
  val NameFieldManifest = implicitly[Manifest[String]]
  val ThemeField = new TField("theme", TType.STRING, 2)
  val ThemeFieldManifest = implicitly[Manifest[String]]
  val AboutField = new TField("about", TType.STRING, 3)
  val AboutFieldManifest = implicitly[Manifest[String]]
  val DescriptionField = new TField("description", TType.STRING, 4)
  val DescriptionFieldManifest = implicitly[Manifest[String]]
  val FrequencyField = new TField("frequency", TType.STRING, 5)
  val FrequencyFieldManifest = implicitly[Manifest[String]]
  val ListIdField = new TField("listId", TType.STRING, 6)
  val ListIdFieldManifest = implicitly[Manifest[String]]

  /**
   * Entries are in id order, so position 0 is name and position 5 is listId. validateNewInstance
   * and validateInstanceValue index this list by that position, so reordering it would attach
   * issues to the wrong field. The trailing Option("empty") matches the value that unsafeEmpty
   * uses.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List(
    new ThriftStructFieldInfo(
      NameField,
      false,
      true,
      NameFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map[String, String](),
      Map[String, String](),
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      ThemeField,
      false,
      true,
      ThemeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map[String, String](),
      Map[String, String](),
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      AboutField,
      false,
      true,
      AboutFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map[String, String](),
      Map[String, String](),
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      DescriptionField,
      false,
      true,
      DescriptionFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map[String, String](),
      Map[String, String](),
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      FrequencyField,
      false,
      true,
      FrequencyFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map[String, String](),
      Map[String, String](),
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      ListIdField,
      false,
      true,
      ListIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map[String, String](),
      Map[String, String](),
      _root_.scala.None,
      _root_.scala.Option("empty")
    )
  )

  /**
   * There are no struct-level annotations; this empty map is handed to metaData.
   */
  val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * Holds one ClassTag per field in id order. StructBuilder uses it for its field array, and
   * EmailFieldsStructBuilder.build reads slots 0 to 5 in that same order.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
    classTag[String],
    classTag[String],
    classTag[String],
    classTag[String],
    classTag[String],
    classTag[String]
  )

  /**
   * Gives reflective per-field access for metaData. getValue casts without checking, so callers
   * must request String or fail at the use site.
   */
  private[this] val structFields: Seq[com.twitter.scrooge.ThriftStructField[EmailFields]] = Seq[com.twitter.scrooge.ThriftStructField[EmailFields]](

    new com.twitter.scrooge.ThriftStructField[EmailFields](
      EmailFields.NameField,
      Some(NameFieldManifest),
      classOf[EmailFields]) {
        // Returns the accessor's value. For a LazyImmutable this forces the string to decode.
        def getValue[R](struct: EmailFields): R = struct.name.asInstanceOf[R]
      },

    new com.twitter.scrooge.ThriftStructField[EmailFields](
      EmailFields.ThemeField,
      Some(ThemeFieldManifest),
      classOf[EmailFields]) {
        def getValue[R](struct: EmailFields): R = struct.theme.asInstanceOf[R]
      },

    new com.twitter.scrooge.ThriftStructField[EmailFields](
      EmailFields.AboutField,
      Some(AboutFieldManifest),
      classOf[EmailFields]) {
        def getValue[R](struct: EmailFields): R = struct.about.asInstanceOf[R]
      },

    new com.twitter.scrooge.ThriftStructField[EmailFields](
      EmailFields.DescriptionField,
      Some(DescriptionFieldManifest),
      classOf[EmailFields]) {
        def getValue[R](struct: EmailFields): R = struct.description.asInstanceOf[R]
      },

    new com.twitter.scrooge.ThriftStructField[EmailFields](
      EmailFields.FrequencyField,
      Some(FrequencyFieldManifest),
      classOf[EmailFields]) {
        def getValue[R](struct: EmailFields): R = struct.frequency.asInstanceOf[R]
      },

    new com.twitter.scrooge.ThriftStructField[EmailFields](
      EmailFields.ListIdField,
      Some(ListIdFieldManifest),
      classOf[EmailFields]) {
        def getValue[R](struct: EmailFields): R = struct.listId.asInstanceOf[R]
      }
  )

  /**
   * Declared lazy so it is assembled on first use, after structFields and fieldInfos exist.
   * Immutable.metaData reuses this same instance.
   */
  override lazy val metaData: ThriftStructMetaData[EmailFields] =
    ThriftStructMetaData(
      this,
      structFields,
      fieldInfos,
      Nil,
      structAnnotations
    )

  /**
    * Checks that all required fields are non-null.
    */
  def validate(_item: EmailFields): Unit = {
    // Checks run in id order and the first null throws. For example, an instance with both theme
    // and listId null reports only theme.
    if (_item.name == null) throw new TProtocolException("Required field name cannot be null")
    if (_item.theme == null) throw new TProtocolException("Required field theme cannot be null")
    if (_item.about == null) throw new TProtocolException("Required field about cannot be null")
    if (_item.description == null) throw new TProtocolException("Required field description cannot be null")
    if (_item.frequency == null) throw new TProtocolException("Required field frequency cannot be null")
    if (_item.listId == null) throw new TProtocolException("Required field listId cannot be null")
  }

  /**
   * Collects every problem instead of stopping at the first. Each null field adds a
   * MissingRequiredField carrying the fieldInfos entry at the matching index. validateField's
   * result is appended for all six fields, whether or not they are null.
   */
  override def validateNewInstance(item: EmailFields): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
    import scala.collection.mutable.ListBuffer

    // The buffer is mutable for appending and is handed back as an immutable List.
    val buf = new ListBuffer[Issue]
    if (item.name == null) buf += MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.name)
    if (item.theme == null) buf += MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.theme)
    if (item.about == null) buf += MissingRequiredField(fieldInfos(2))
    buf ++= validateField(item.about)
    if (item.description == null) buf += MissingRequiredField(fieldInfos(3))
    buf ++= validateField(item.description)
    if (item.frequency == null) buf += MissingRequiredField(fieldInfos(4))
    buf ++= validateField(item.frequency)
    if (item.listId == null) buf += MissingRequiredField(fieldInfos(5))
    buf ++= validateField(item.listId)

    buf.toList
  }

  /**
   * Runs annotation-driven value checks on each field, passing that field's annotations from
   * fieldInfos; here every one of those maps is empty. Results go into a set, so identical
   * violations appear only once.
   */
  override def validateInstanceValue(item: EmailFields): Set[com.twitter.scrooge.thrift_validation.ThriftValidationViolation] = {
    import com.twitter.scrooge.thrift_validation.ThriftValidationViolation

    val violations = scala.collection.mutable.Set.empty[ThriftValidationViolation]
    violations ++= validateFieldValue("name", item.name, fieldInfos(0).fieldAnnotations, None)
    violations ++= validateFieldValue("theme", item.theme, fieldInfos(1).fieldAnnotations, None)
    violations ++= validateFieldValue("about", item.about, fieldInfos(2).fieldAnnotations, None)
    violations ++= validateFieldValue("description", item.description, fieldInfos(3).fieldAnnotations, None)
    violations ++= validateFieldValue("frequency", item.frequency, fieldInfos(4).fieldAnnotations, None)
    violations ++= validateFieldValue("listId", item.listId, fieldInfos(5).fieldAnnotations, None)

    violations.toSet
  }

  /**
   * Builds a copy with the same six values but an empty passthrough map, through the six-argument
   * constructor. On a LazyImmutable this forces all six strings to decode.
   */
  def withoutPassthroughFields(original: EmailFields): EmailFields =
    new Immutable(
      name =
        original.name,
      theme =
        original.theme,
      about =
        original.about,
      description =
        original.description,
      frequency =
        original.frequency,
      listId =
        original.listId
    )

  /**
    * An instance with every required field set to "empty".
    */
  lazy val unsafeEmpty: EmailFields = {
    // The string "empty" stands in for every field. Because no field is null, this instance passes
    // validate and can be written.
    val name: String = "empty"
    val theme: String = "empty"
    val about: String = "empty"
    val description: String = "empty"
    val frequency: String = "empty"
    val listId: String = "empty"

    // Uses the shared NoPassthroughFields map rather than allocating a new empty one.
    new Immutable(
      name,
      theme,
      about,
      description,
      frequency,
      listId,
      TProtocols.NoPassthroughFields
    )
  }

  /**
   * Returns a builder with no base instance, so its build throws unless all six slots are set.
   */
  def newBuilder(): StructBuilder[EmailFields] = new EmailFieldsStructBuilder(None, fieldTypes)

  override def encode(_item: EmailFields, _oproto: TProtocol): Unit = {
    // Delegates to the instance's own write. That means validate runs, and a LazyImmutable may
    // copy its raw bytes instead of re-encoding.
    _item.write(_oproto)
  }

  /**
   * Always takes the eager path, even when the protocol is a LazyTProtocol.
   */
  private[models] def eagerDecode(_iprot: TProtocol): EmailFields = decodeInternal(_iprot, false)

  /**
   * Picks the lazy path only when the protocol supports offsets; every other protocol is read
   * eagerly.
   */
  override def decode(_iprot: TProtocol): EmailFields = _iprot match {
    case iprot: LazyTProtocol =>
      decodeInternal(_iprot, true)
    case _ =>
      decodeInternal(_iprot, false)
  }

  /**
   * Reads field headers until STOP. Each offset starts at -1, meaning not seen, and each _got flag
   * records whether that id appeared at all.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): EmailFields = {
    var nameOffset: Int = -1
    var name: String = null;
    var _got_name = false
    var themeOffset: Int = -1
    var theme: String = null;
    var _got_theme = false
    var aboutOffset: Int = -1
    var about: String = null;
    var _got_about = false
    var descriptionOffset: Int = -1
    var description: String = null;
    var _got_description = false
    var frequencyOffset: Int = -1
    var frequency: String = null;
    var _got_frequency = false
    var listIdOffset: Int = -1
    var listId: String = null;
    var _got_listId = false
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Captured before readStructBegin. Together with the offset after readStructEnd, it brackets
    // the bytes that LazyImmutable.write copies back out.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      // STOP ends the loop without a matching readFieldEnd.
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        // Known ids are matched here. A known id arriving with a non-STRING wire type is rejected
        // by validateFieldType before any read.
        _field.id match {
          case 1 => {
            TProtocols.validateFieldType(TType.STRING, _fieldType, "name")
            if (lazily) {
              // Records where the string starts and skips past its bytes without building a
              // String.
              nameOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              name = _iprot.readString()
            }
            // Set on both paths. The required-field checks below rely on this flag rather than on
            // a null test, because the lazy path leaves name null.
            _got_name = true
          }
          case 2 => {
            TProtocols.validateFieldType(TType.STRING, _fieldType, "theme")
            if (lazily) {
              themeOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              theme = _iprot.readString()
            }
            _got_theme = true
          }
          case 3 => {
            TProtocols.validateFieldType(TType.STRING, _fieldType, "about")
            if (lazily) {
              aboutOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              about = _iprot.readString()
            }
            _got_about = true
          }
          case 4 => {
            TProtocols.validateFieldType(TType.STRING, _fieldType, "description")
            if (lazily) {
              descriptionOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              description = _iprot.readString()
            }
            _got_description = true
          }
          case 5 => {
            TProtocols.validateFieldType(TType.STRING, _fieldType, "frequency")
            if (lazily) {
              frequencyOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              frequency = _iprot.readString()
            }
            _got_frequency = true
          }
          case 6 => {
            TProtocols.validateFieldType(TType.STRING, _fieldType, "listId")
            if (lazily) {
              listIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              listId = _iprot.readString()
            }
            _got_listId = true
          }
          // Unknown ids are stored as raw blobs. The builder starts as null, and
          // readPassthroughField returns the one to use, so a map is created only when an unknown
          // id actually appears.
          case _ => {
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
          }
        }
        // Closes each non-STOP field before the next header is read.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Runs after the whole struct has been consumed, so every id from 1 to 6 must appear at least
    // once. If an id repeats, the later value or offset wins.
    if (!_got_name) TProtocols.throwMissingRequiredField("EmailFields", "name")
    if (!_got_theme) TProtocols.throwMissingRequiredField("EmailFields", "theme")
    if (!_got_about) TProtocols.throwMissingRequiredField("EmailFields", "about")
    if (!_got_description) TProtocols.throwMissingRequiredField("EmailFields", "description")
    if (!_got_frequency) TProtocols.throwMissingRequiredField("EmailFields", "frequency")
    if (!_got_listId) TProtocols.throwMissingRequiredField("EmailFields", "listId")

    // A struct with no unknown ids shares NoPassthroughFields instead of an empty built map.
    val _passthroughFieldsResult: Map[Short, TFieldBlob] =
      if (_passthroughFields == null)
        TProtocols.NoPassthroughFields
      else
        _passthroughFields.result()

    // The lazy result keeps the protocol, its buffer and all offsets. Those bytes must stay
    // unchanged for as long as the instance may decode or write them.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        nameOffset,
        themeOffset,
        aboutOffset,
        descriptionOffset,
        frequencyOffset,
        listIdOffset,
        _passthroughFieldsResult
      )
    } else {
      // The eager result already holds decoded strings.
      new Immutable(
        name,
        theme,
        about,
        description,
        frequency,
        listId,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Builds an Immutable with no passthrough fields. No validation happens here, so nulls are
   * accepted until write or validate runs.
   */
  def apply(
             name: String,
             theme: String,
             about: String,
             description: String,
             frequency: String,
             listId: String
           ): EmailFields =
    new Immutable(
      name,
      theme,
      about,
      description,
      frequency,
      listId
    )

  /**
   * Always yields Some, with values in id order as produced by toTuple.
   */
  def unapply(_item: EmailFields): _root_.scala.Option[scala.Tuple6[String, String, String, String, String, String]] = _root_.scala.Some(_item.toTuple)

  /**
   * Codec for Immutable that forwards encoding, decoding and metadata to EmailFields, so both
   * paths behave identically.
   */
  object Immutable extends ThriftStructCodec3[EmailFields] {
    override def encode(_item: EmailFields, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): EmailFields = EmailFields.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[EmailFields] = EmailFields.metaData
  }

  /**
    * The default read-only implementation of EmailFields.  You typically should not need to
    * directly reference this class; consider using the [[EmailFields]].apply() factory method
    * to create immutable instances of the [[EmailFields]] trait.
    *
    * @param name
    *   a String
    * @param theme
    *   a String
    * @param about
    *   a String
    * @param description
    *   a String
    * @param frequency
    *   a String
    * @param listId
    *   a String
    */
  class Immutable(
                   val name: String,
                   val theme: String,
                   val about: String,
                   val description: String,
                   val frequency: String,
                   val listId: String,
                   override val _passthroughFields: Map[Short, TFieldBlob]
                 ) extends EmailFields {

    /**
     * Six-argument form used by apply and withoutPassthroughFields; it supplies an empty
     * passthrough map.
     */
    def this(
              name: String,
              theme: String,
              about: String,
              description: String,
              frequency: String,
              listId: String
            ) = this(
      name,
      theme,
      about,
      description,
      frequency,
      listId,
      Map.empty
    )
  }

  /**
    * This Immutable exists to defer decoding, but cache the results once
    * the fields are forced.
    */
  private[this] class LazyImmutable(
                                     _proto: LazyTProtocol,
                                     _buf: Array[Byte],
                                     _start_offset: Int,
                                     _end_offset: Int,
                                     nameOffset: Int,
                                     themeOffset: Int,
                                     aboutOffset: Int,
                                     descriptionOffset: Int,
                                     frequencyOffset: Int,
                                     listIdOffset: Int,
                                     override val _passthroughFields: Map[Short, TFieldBlob]
                                   ) extends EmailFields {

    /**
     * When writing to a LazyTProtocol, copies the original encoded bytes unchanged, passthrough
     * fields included, without calling validate. For example, offsets 10 and 90 copy 80 bytes. Any
     * other protocol goes through the trait's write, which validates and re-encodes.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded from the buffer on first access and cached afterwards. An offset of -1 gives null,
     * but decodeInternal throws for any missing id, so its instances always have a real offset.
     */
    lazy val name: String = if (nameOffset == -1) null else {
      _proto.decodeString(_buf, nameOffset)
    }
    lazy val theme: String = if (themeOffset == -1) null else {
      _proto.decodeString(_buf, themeOffset)
    }
    lazy val about: String = if (aboutOffset == -1) null else {
      _proto.decodeString(_buf, aboutOffset)
    }
    lazy val description: String = if (descriptionOffset == -1) null else {
      _proto.decodeString(_buf, descriptionOffset)
    }
    lazy val frequency: String = if (frequencyOffset == -1) null else {
      _proto.decodeString(_buf, frequencyOffset)
    }
    lazy val listId: String = if (listIdOffset == -1) null else {
      _proto.decodeString(_buf, listIdOffset)
    }

    /**
      * Override the super hash code to make it a lazy val rather than def.
      */
    override lazy val hashCode: Int = super.hashCode
  }

}

/**
  * Prefer the factory functions in the companion object for creating new instances
  * of this class.
  */
trait EmailFields
  extends
    ThriftStruct
    with scala.Product6[String, String, String, String, String, String]
    with com.twitter.scrooge.ValidatingThriftStruct[EmailFields]
    with java.io.Serializable {
  import EmailFields._

  /**
   * Immutable implements these accessors as constructor vals and LazyImmutable as lazy vals.
   */
  def name: String
  def theme: String
  def about: String
  def description: String
  def frequency: String
  def listId: String

  /**
   * Returns empty unless overridden; both implementations override it with the map they were built
   * with.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  /**
   * The Product6 members, in id order. productIterator in _equals and the ScalaRunTime hashCode
   * and toString read the fields through these.
   */
  def _1: String = name
  def _2: String = theme
  def _3: String = about
  def _4: String = description
  def _5: String = frequency
  def _6: String = listId

  /**
   * Gives the values in id order; unapply returns this tuple.
   */
  def toTuple: (String, String, String, String, String, String) = (
    name,
    theme,
    about,
    description,
    frequency,
    listId
  )

  /**
    * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
    * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
    * is known and not null, then the field is serialized and returned.
    */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A passthrough entry wins over a known field's value that has the same id.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _buff = new TMemoryBuffer(32)
      // Writes only the bare value with TCompactProtocol, with no field header. The TField that
      // identifies the value is returned alongside it in the blob.
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: _root_.scala.Option[TField] =
        // A null known field yields None rather than an encoded null.
        _fieldId match {
          case 1 =>
            if (name ne null) {
              _oprot.writeString(name)
              _root_.scala.Some[TField](EmailFields.NameField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (theme ne null) {
              _oprot.writeString(theme)
              _root_.scala.Some[TField](EmailFields.ThemeField)
            } else {
              _root_.scala.None
            }
          case 3 =>
            if (about ne null) {
              _oprot.writeString(about)
              _root_.scala.Some[TField](EmailFields.AboutField)
            } else {
              _root_.scala.None
            }
          case 4 =>
            if (description ne null) {
              _oprot.writeString(description)
              _root_.scala.Some[TField](EmailFields.DescriptionField)
            } else {
              _root_.scala.None
            }
          case 5 =>
            if (frequency ne null) {
              _oprot.writeString(frequency)
              _root_.scala.Some[TField](EmailFields.FrequencyField)
            } else {
              _root_.scala.None
            }
          case 6 =>
            if (listId ne null) {
              _oprot.writeString(listId)
              _root_.scala.Some[TField](EmailFields.ListIdField)
            } else {
              _root_.scala.None
            }
          // An id that is neither known nor present in the passthrough map yields None.
          case _ => _root_.scala.None
        }
      // Pairs the field descriptor with the buffer's backing array as the blob's bytes.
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
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
    * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
    * is known, the blob is decoded into that field of the returned instance.
    * If the field is not known, it is placed in the passthrough fields map,
    * where it can be accessed by `getFieldBlob`
    */
  def setField(_blob: TFieldBlob): EmailFields = {
    // Starts from the current values, so only the field named by the blob changes.
    var name: String = this.name
    var theme: String = this.theme
    var about: String = this.about
    var description: String = this.description
    var frequency: String = this.frequency
    var listId: String = this.listId
    var _passthroughFields = this._passthroughFields
    // Opens a protocol over the blob's bytes. A known id then reads one string from it.
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        name = _iprot.readString()
      case 2 =>
        theme = _iprot.readString()
      case 3 =>
        about = _iprot.readString()
      case 4 =>
        description = _iprot.readString()
      case 5 =>
        frequency = _iprot.readString()
      case 6 =>
        listId = _iprot.readString()
      // An unknown id is added to the passthrough map, replacing any entry with the same id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    // Always returns a new Immutable; the receiver is left untouched.
    new Immutable(
      name,
      theme,
      about,
      description,
      frequency,
      listId,
      _passthroughFields
    )
  }

  /**
    * If the specified field is known, it is set to null.  The field id is
    * also removed from the passthroughFields map, if present.
    */
  def unsetField(_fieldId: Short): EmailFields = {
    // Setting a field to null leaves an instance that write will reject until that field is set
    // again.
    var name: String = this.name
    var theme: String = this.theme
    var about: String = this.about
    var description: String = this.description
    var frequency: String = this.frequency
    var listId: String = this.listId

    _fieldId match {
      case 1 =>
        name = null
      case 2 =>
        theme = null
      case 3 =>
        about = null
      case 4 =>
        description = null
      case 5 =>
        frequency = null
      case 6 =>
        listId = null
      // Unknown ids change no field; only the passthrough removal below applies to them.
      case _ =>
    }
    // Removes the id from the passthrough map whether or not it is a known field.
    new Immutable(
      name,
      theme,
      about,
      description,
      frequency,
      listId,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Each unset helper is unsetField with that field's fixed id.
   */
  def unsetName: EmailFields = unsetField(1)

  def unsetTheme: EmailFields = unsetField(2)

  def unsetAbout: EmailFields = unsetField(3)

  def unsetDescription: EmailFields = unsetField(4)

  def unsetFrequency: EmailFields = unsetField(5)

  def unsetListId: EmailFields = unsetField(6)

  /**
   * Calls validate first, so every field that reaches the null checks below is non-null and all
   * six are written in id order.
   */
  override def write(_oprot: TProtocol): Unit = {
    EmailFields.validate(this)
    _oprot.writeStructBegin(Struct)
    if (name ne null) {
      _oprot.writeFieldBegin(NameField)
      _oprot.writeString(name)
      _oprot.writeFieldEnd()
    }
    if (theme ne null) {
      _oprot.writeFieldBegin(ThemeField)
      _oprot.writeString(theme)
      _oprot.writeFieldEnd()
    }
    if (about ne null) {
      _oprot.writeFieldBegin(AboutField)
      _oprot.writeString(about)
      _oprot.writeFieldEnd()
    }
    if (description ne null) {
      _oprot.writeFieldBegin(DescriptionField)
      _oprot.writeString(description)
      _oprot.writeFieldEnd()
    }
    if (frequency ne null) {
      _oprot.writeFieldBegin(FrequencyField)
      _oprot.writeString(frequency)
      _oprot.writeFieldEnd()
    }
    if (listId ne null) {
      _oprot.writeFieldBegin(ListIdField)
      _oprot.writeString(listId)
      _oprot.writeFieldEnd()
    }
    // Writes the passthrough blobs and closes the struct, so unknown fields read by decode are
    // written out again.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Defaults come from the current instance. The result is always an Immutable, so copying a
   * LazyImmutable decodes all six strings.
   */
  def copy(
            name: String = this.name,
            theme: String = this.theme,
            about: String = this.about,
            description: String = this.description,
            frequency: String = this.frequency,
            listId: String = this.listId,
            _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
          ): EmailFields =
    new Immutable(
      name,
      theme,
      about,
      description,
      frequency,
      listId,
      _passthroughFields
    )

  /**
   * Any EmailFields implementation is comparable, so an Immutable and a LazyImmutable can be
   * equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[EmailFields]

  /**
   * Compares the six values in id order and also the passthrough maps. Two instances with equal
   * fields but different unknown fields are therefore unequal.
   */
  private[this] def _equals(other: EmailFields): Boolean =
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[EmailFields])

  /**
   * Hashes the product elements only, so passthrough fields do not affect it; equal instances
   * still hash alike.
   */
  override def hashCode(): Int = ScalaRunTime._hashCode(this)

  override def toString(): String = ScalaRunTime._toString(this)


  /**
   * Used by toString, for example EmailFields(a,b,c,d,e,f).
   */
  override def productPrefix: String = "EmailFields"

  /**
   * Points back to the companion, which supplies validation and metadata.
   */
  def _codec: com.twitter.scrooge.ValidatingThriftStructCodec3[EmailFields] = EmailFields

  /**
   * Uses this instance as the base, so build keeps any field whose slot was left unset.
   */
  def newBuilder(): StructBuilder[EmailFields] = new EmailFieldsStructBuilder(Some(this), EmailFields.fieldTypes)
}

/**
 * Assembles an instance from the slot array that StructBuilder fills, using the ClassTags in id
 * order.
 */
private[models] class EmailFieldsStructBuilder(instance: Option[EmailFields], fieldTypes: IndexedSeq[ClassTag[_]])
  extends StructBuilder[EmailFields](fieldTypes) {

  /**
   * The result always comes from EmailFields.apply, so any passthrough fields of the base instance
   * are dropped.
   */
  def build(): EmailFields = {
    val _fieldArray = fieldArray
    // With a base instance, a null slot means keep the base value, so the builder cannot set a
    // field to null.
    if (instance.isDefined) {
      val instanceValue: EmailFields = instance.get
      EmailFields(
        if (_fieldArray(0) == null) instanceValue.name else _fieldArray(0).asInstanceOf[String],
        if (_fieldArray(1) == null) instanceValue.theme else _fieldArray(1).asInstanceOf[String],
        if (_fieldArray(2) == null) instanceValue.about else _fieldArray(2).asInstanceOf[String],
        if (_fieldArray(3) == null) instanceValue.description else _fieldArray(3).asInstanceOf[String],
        if (_fieldArray(4) == null) instanceValue.frequency else _fieldArray(4).asInstanceOf[String],
        if (_fieldArray(5) == null) instanceValue.listId else _fieldArray(5).asInstanceOf[String]
      )
    } else {
      // Without a base, every one of the six slots must be filled. A single unset slot throws
      // InvalidFieldsException before anything is built.
      if (_fieldArray.contains(null)) throw new com.twitter.scrooge.InvalidFieldsException(structBuildError("EmailFields"))

      EmailFields(
        _fieldArray(0).asInstanceOf[String],
        _fieldArray(1).asInstanceOf[String],
        _fieldArray(2).asInstanceOf[String],
        _fieldArray(3).asInstanceOf[String],
        _fieldArray(4).asInstanceOf[String],
        _fieldArray(5).asInstanceOf[String]
      )
    }
  }
}
