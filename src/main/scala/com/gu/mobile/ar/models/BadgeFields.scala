/*
 * Models a Thrift struct with two required strings and one optional string, and reads and writes
 * it over Thrift protocols. Decoding walks field headers until STOP. A plain protocol gets its
 * strings read into an Immutable at once; a LazyTProtocol only has their offsets recorded, and a
 * LazyImmutable decodes each string from the shared byte array on first access. Field ids the code
 * does not know are kept as passthrough blobs and written back after the known fields. The trait
 * adds writing, per-field blob access, copying and equality, and the builder assembles a struct
 * from a field array, falling back to an existing instance's values.
 */
package com.gu.mobile.ar.models

import com.twitter.scrooge.{
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3, StructBuilder,
  StructBuilderFactory, LazyTProtocol, InvalidFieldsException}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import com.twitter.io.Buf
import com.twitter.scrooge.internal.TProtocols

/**
 * Companion codec. encode only delegates to the struct's own write, so the required-field check in
 * validate runs on every encode.
 */
object BadgeFields extends ValidatingThriftStructCodec3[BadgeFields] with StructBuilderFactory[BadgeFields] with Serializable {
  val Struct = new TStruct("BadgeFields")

  /**
   * Wire ids 1, 2 and 3 are matched as literals in decodeInternal, getFieldBlob, setField and
   * unsetField, so renumbering a field means changing every one of those matches.
   */
  val SeriesTagField = new TField("seriesTag", TType.STRING, 1)
  val SeriesTagFieldManifest = implicitly[Manifest[String]]

  val ImageUrlField = new TField("imageUrl", TType.STRING, 2)
  val ImageUrlFieldManifest = implicitly[Manifest[String]]

  val ClassModifierField = new TField("classModifier", TType.STRING, 3)
  val ClassModifierFieldManifest = implicitly[Manifest[String]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: List[ThriftStructFieldInfo] = List(
    new ThriftStructFieldInfo(
      SeriesTagField,
      false,
      true,
      SeriesTagFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty,
      None,
      Option("empty")
    ),
    new ThriftStructFieldInfo(
      ImageUrlField,
      false,
      true,
      ImageUrlFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty,
      None,
      Option("empty")
    ),
    new ThriftStructFieldInfo(
      ClassModifierField,
      true,
      false,
      ClassModifierFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty,
      None,
      Option("empty")
    )
  )

  val structAnnotations: Map[String, String] =
    Map.empty

  /**
   * Order must match fieldInfos and the builder's slot indices. Slot 2 is typed Option[String]
   * because classModifier is optional, so a builder slot for it holds an Option rather than a bare
   * string.
   */
  private val fieldTypes: IndexedSeq[_root_.scala.reflect.ClassTag[_]] =
    _root_.scala.IndexedSeq[_root_.scala.reflect.ClassTag[_]](
      _root_.scala.reflect.classTag[String],
      _root_.scala.reflect.classTag[String],
      _root_.scala.reflect.classTag[Option[String]]
    )

  /**
   * Each getValue casts the field to the caller's R with no check, so asking for the wrong type
   * fails only where the result is used.
   */
  private[this] val structFields: Seq[ThriftStructField[BadgeFields]] = List(
    new ThriftStructField[BadgeFields](
      SeriesTagField,
      Some(SeriesTagFieldManifest),
      classOf[BadgeFields]) {
      override def getValue[R](struct: BadgeFields): R = struct.seriesTag.asInstanceOf[R]
    },
    new ThriftStructField[BadgeFields](
      ImageUrlField,
      Some(ImageUrlFieldManifest),
      classOf[BadgeFields]) {
      override def getValue[R](struct: BadgeFields): R = struct.imageUrl.asInstanceOf[R]
    },
    new ThriftStructField[BadgeFields](
      ClassModifierField,
      Some(ClassModifierFieldManifest),
      classOf[BadgeFields]) {
      override def getValue[R](struct: BadgeFields): R = struct.classModifier.asInstanceOf[R]
    }
  )

  /**
   * Lazy so fieldInfos and structFields are fully built before the metadata object captures them.
   */
  override lazy val metaData: ThriftStructMetaData[BadgeFields] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null, throwing a TProtocolException otherwise.
   */
  def validate(_item: BadgeFields): _root_.scala.Unit = {
    // Only the two required fields are checked; a None classModifier is valid. write calls this
    // before writeStructBegin, so a failing struct writes nothing to the protocol.
    if (_item.seriesTag == null)
      throw new TProtocolException("Required field seriesTag cannot be null")
    if (_item.imageUrl == null)
      throw new TProtocolException("Required field imageUrl cannot be null")
  }

  /**
   * Checks that the struct is a valid as a new instance. If there are any missing required or
   * construction required fields, return a non-empty list.
   */
  def validateNewInstance(item: BadgeFields): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    // Collects issues instead of throwing; an empty list means no problem was found. fieldInfos(0)
    // and fieldInfos(1) rely on declaration order, seriesTag first and imageUrl second.
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]

    if (item.seriesTag == null)
      buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))

    buf ++= validateField(item.seriesTag)

    if (item.imageUrl == null)
      buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(1))

    buf ++= validateField(item.imageUrl)

    buf ++= validateField(item.classModifier)

    buf.toList
  }

  /**
   * The index passed to fieldInfos.apply for each field must follow the same declaration order as
   * fieldTypes.
   */
  def validateInstanceValue(item: BadgeFields): Set[com.twitter.scrooge.thrift_validation.ThriftValidationViolation] = {
    val violations = scala.collection.mutable.Set.empty[com.twitter.scrooge.thrift_validation.ThriftValidationViolation]
    violations ++= validateFieldValue("seriesTag", item.seriesTag, fieldInfos.apply(0).fieldAnnotations, None)
    violations ++= validateFieldValue("imageUrl", item.imageUrl, fieldInfos.apply(1).fieldAnnotations, None)
    violations ++= validateFieldValue("classModifier", item.classModifier, fieldInfos.apply(2).fieldAnnotations, None)
    violations.toSet
  }

  /**
   * The three-argument constructor supplies an empty passthrough map, so only unknown fields are
   * lost.
   */
  def withoutPassthroughFields(original: BadgeFields): BadgeFields =
    new Immutable(
      seriesTag = original.seriesTag,
      imageUrl = original.imageUrl,
      classModifier = original.classModifier
    )

  /**
   * Both required fields hold the literal "empty", matching the default recorded in fieldInfos,
   * and classModifier is None. Being lazy, the instance is built once on first access.
   */
  lazy val unsafeEmpty: BadgeFields = {
    val seriesTag: String = "empty"
    val imageUrl: String = "empty"
    val classModifier: Option[String] = None

    new Immutable(
      seriesTag,
      imageUrl,
      classModifier,
      TProtocols.NoPassthroughFields
    )
  }

  /**
   * Starting from no instance, the builder's build requires every slot to be set.
   */
  def newBuilder(): StructBuilder[BadgeFields] = new BadgeFieldsStructBuilder(None, fieldTypes)

  override def encode(_item: BadgeFields, _oproto: TProtocol): _root_.scala.Unit = {
    _item.write(_oproto)
  }

  /**
   * Only a LazyTProtocol gets the offset-recording path, because the lazy branch casts the
   * protocol to read offsets and the buffer.
   */
  override def decode(_iprot: TProtocol): BadgeFields = {
    if (_iprot.isInstanceOf[LazyTProtocol]) {
      decodeInternal(_iprot, true)
    } else {
      decodeInternal(_iprot, false)
    }
  }

  /**
   * Forces eager reading even when the protocol is lazy, so the result does not keep the
   * protocol's buffer.
   */
  private[models] def eagerDecode(_iprot: TProtocol): BadgeFields = {
    decodeInternal(_iprot, false)
  }

  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): BadgeFields = {
    // An offset of -1 means the field was not seen; LazyImmutable turns -1 into null or None.
    var seriesTagOffset: Int = -1
    var seriesTag: String = null
    var _got_seriesTag = false
    var imageUrlOffset: Int = -1
    var imageUrl: String = null
    var _got_imageUrl = false
    var classModifierOffset: Int = -1
    var classModifier: Option[String] = None
    // Stays null until the first unknown field, so structs without unknown fields allocate no
    // builder.
    var _passthroughFields: _root_.scala.collection.mutable.Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Captured before readStructBegin so that the raw slice later copied by LazyImmutable.write
    // starts at the struct's first byte.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    do {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      // STOP ends the loop without a readFieldEnd, since a STOP marker opens no field.
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* seriesTag */
            // Checks that the wire type is STRING before anything is read for this id.
            TProtocols.validateFieldType(TType.STRING, _fieldType, "seriesTag")
            // The lazy path records where the string lies and skips past it, so no String is built
            // during decoding.
            if (lazily)
              seriesTagOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              // If an id repeats, the later value overwrites the earlier one.
              seriesTag = _iprot.readString()
            _got_seriesTag = true
          }
          case 2 => { /* imageUrl */
            TProtocols.validateFieldType(TType.STRING, _fieldType, "imageUrl")
            if (lazily)
              imageUrlOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              imageUrl = _iprot.readString()
            _got_imageUrl = true
          }
          // There is no _got flag here because classModifier is optional; when it is absent, None
          // or offset -1 remains.
          case 3 => { /* classModifier */
            TProtocols.validateFieldType(TType.STRING, _fieldType, "classModifier")
            if (lazily)
              classModifierOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              classModifier = Some(_iprot.readString())
          }
          case _ =>
            // Any other id is stored whole as a blob keyed by id, so it can be written back
            // unchanged.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    } while (!_done)
    _iprot.readStructEnd()

    // Checked only after the whole struct, STOP included, has been consumed, so the protocol is
    // left past the struct even when this throws.
    if (!_got_seriesTag) TProtocols.throwMissingRequiredField("BadgeFields", "seriesTag")
    if (!_got_imageUrl) TProtocols.throwMissingRequiredField("BadgeFields", "imageUrl")

    val _passthroughFieldsResult =
      if (_passthroughFields eq null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    // The lazy instance keeps the protocol, its buffer, the start and end offsets of the whole
    // struct, and each field's offset.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        seriesTagOffset,
        imageUrlOffset,
        classModifierOffset,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        seriesTag,
        imageUrl,
        classModifier,
        _passthroughFieldsResult
      )
    }
  }

  def apply(
    seriesTag: String,
    imageUrl: String,
    classModifier: Option[String] = None
  ): BadgeFields = new Immutable(
    seriesTag,
    imageUrl,
    classModifier
  )

  /**
   * Always Some, so extraction never fails; a field may still be null.
   */
  def unapply(_item: BadgeFields): Option[_root_.scala.Tuple3[String, String, Option[String]]] = Some(_item.toTuple)

  /**
   * Codec for the Immutable name; it delegates decoding and metadata to the companion, so decoding
   * may still produce a lazy instance.
   */
  object Immutable extends ThriftStructCodec3[BadgeFields] with Serializable {
    override def encode(_item: BadgeFields, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): BadgeFields = BadgeFields.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[BadgeFields] = BadgeFields.metaData
  }

  /**
   * The default read-only implementation of BadgeFields.  You typically should not need to
   * directly reference this class; instead, use the BadgeFields.apply method to construct
   * new instances.
   */
  class Immutable(
    val seriesTag: String,
    val imageUrl: String,
    val classModifier: Option[String],
    override val _passthroughFields: Map[Short, TFieldBlob])
  extends BadgeFields {
    /**
     * Convenience constructor with no passthrough fields; apply and withoutPassthroughFields go
     * through it.
     */
    def this(
      seriesTag: String,
      imageUrl: String,
      classModifier: Option[String] = None
    ) = this(
      seriesTag,
      imageUrl,
      classModifier,
      Map.empty
    )
  }

  /**
   * A read-only implementation that keeps its fields as lazy values, decoded from the
   * backing byte array on read.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      seriesTagOffset: Int,
      imageUrlOffset: Int,
      classModifierOffset: Int,
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends BadgeFields {

    /**
     * With a lazy output protocol, the original bytes are copied as they are, without validation
     * or re-encoding. For example, start 10 and end 42 write 32 bytes, including any passthrough
     * bytes in their original place. Any other protocol re-encodes through the trait's write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * -1 maps to null, but decodeInternal throws before building when a required field is absent,
     * so the two required offsets are set on every instance it returns.
     */
    lazy val seriesTag: String =
      if (seriesTagOffset == -1)
        null
      else {
        _proto.decodeString(_buf, seriesTagOffset)
      }

    lazy val imageUrl: String =
      if (imageUrlOffset == -1)
        null
      else {
        _proto.decodeString(_buf, imageUrlOffset)
      }

    /**
     * Some is built on first access only if the field's offset was recorded during decoding.
     */
    lazy val classModifier: Option[String] =
      if (classModifierOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, classModifierOffset))
      }

    /**
     * The hash code is computed once and cached, as the fields cannot change.
     */
    override lazy val hashCode: Int = super.hashCode()
  }
}

/**
 * Common interface for the eager and lazy forms. Writing, blob access, copying and equality depend
 * only on the three accessors and _passthroughFields.
 */
trait BadgeFields
  extends ThriftStruct
  with scala.Product3[String, String, Option[String]]
  with ValidatingThriftStruct[BadgeFields]
  with java.io.Serializable
{
  import BadgeFields._

  def seriesTag: String
  def imageUrl: String
  def classModifier: Option[String]

  /**
   * Default for implementations that have no passthrough map; Immutable and LazyImmutable both
   * override it.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  /**
   * The Product3 members feed productIterator, which drives equals, hashCode and toString.
   */
  def _1 = seriesTag
  def _2 = imageUrl
  def _3 = classModifier

  def toTuple: _root_.scala.Tuple3[String, String, Option[String]] = {
    (
      seriesTag,
      imageUrl,
      classModifier
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // Lazy so nothing is allocated when a passthrough blob answers the call or the id is unknown;
    // the buffer starts at 32 bytes and grows as needed.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough blob for the id wins over the known field's current value.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: Option[TField] =
        _fieldId match {
          case 1 =>
            if (seriesTag ne null) {
              _oprot.writeString(seriesTag)
              Some(BadgeFields.SeriesTagField)
            } else {
              None
            }
          case 2 =>
            if (imageUrl ne null) {
              _oprot.writeString(imageUrl)
              Some(BadgeFields.ImageUrlField)
            } else {
              None
            }
          case 3 =>
            if (classModifier.isDefined) {
              _oprot.writeString(classModifier.get)
              Some(BadgeFields.ClassModifierField)
            } else {
              None
            }
          case _ => None
        }
      _fieldOpt match {
        case Some(_field) =>
          // The blob carries only the encoded value bytes; the field header travels separately as
          // _field.
          val _data = Buf.ByteArray.Owned(_buff.getArray)
          Some(TFieldBlob(_field, _data))
        case None =>
          None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): BadgeFields = {
    var seriesTag: String = this.seriesTag
    var imageUrl: String = this.imageUrl
    var classModifier: Option[String] = this.classModifier
    var _passthroughFields = this._passthroughFields
    // setField always returns a new Immutable, even when called on a lazy instance, so lazy values
    // are forced here.
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        seriesTag = _iprot.readString()
      case 2 =>
        imageUrl = _iprot.readString()
      case 3 =>
        classModifier = Some(_iprot.readString())
      // A blob for an unknown id is added to the map, replacing any blob already stored under that
      // id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      seriesTag,
      imageUrl,
      classModifier,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): BadgeFields = {
    // Required fields are set to null, so the result throws in validate, and so in write, until
    // they are set again.
    var seriesTag: String = this.seriesTag
    var imageUrl: String = this.imageUrl
    var classModifier: Option[String] = this.classModifier

    _fieldId match {
      case 1 =>
        seriesTag = null
      case 2 =>
        imageUrl = null
      case 3 =>
        classModifier = None
      // Any other id changes no field. The id is also removed from the passthrough map below, for
      // known ids too, which does nothing when the map lacks it.
      case _ =>
    }
    new Immutable(
      seriesTag,
      imageUrl,
      classModifier,
      _passthroughFields - _fieldId
    )
  }

  /**
   * If the seriesTag field is set to a value other than its default, it is reset to the default value;
   * otherwise, it is left unchanged.
   */
  def unsetSeriesTag: BadgeFields = unsetField(1)

  /**
   * If the imageUrl field is set to a value other than its default, it is reset to the default value;
   * otherwise, it is left unchanged.
   */
  def unsetImageUrl: BadgeFields = unsetField(2)

  /**
   * If the classModifier field is set to a value other than its default, it is reset to the default value;
   * otherwise, it is left unchanged.
   */
  def unsetClassModifier: BadgeFields = unsetField(3)


  /**
   * Fields go out in id order, each one skipped when it is null or None. Passthrough blobs are
   * then handed to TProtocols.finishWritingStruct to close the struct.
   */
  override def write(_oprot: TProtocol): Unit = {
    BadgeFields.validate(this)
    _oprot.writeStructBegin(Struct)
    if (seriesTag ne null) {
      _oprot.writeFieldBegin(SeriesTagField)
      _oprot.writeString(seriesTag)
      _oprot.writeFieldEnd()
    }
    if (imageUrl ne null) {
      _oprot.writeFieldBegin(ImageUrlField)
      _oprot.writeString(imageUrl)
      _oprot.writeFieldEnd()
    }
    if (classModifier.isDefined) {
      _oprot.writeFieldBegin(ClassModifierField)
      _oprot.writeString(classModifier.get)
      _oprot.writeFieldEnd()
    }
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Passthrough fields are kept unless a map is passed, and the result is always an Immutable.
   */
  def copy(
    seriesTag: String = this.seriesTag,
    imageUrl: String = this.imageUrl,
    classModifier: Option[String] = this.classModifier,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): BadgeFields =
    new Immutable(
      seriesTag,
      imageUrl,
      classModifier,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[BadgeFields]

  /**
   * Compares the three fields in order, then the passthrough maps. An Immutable and a
   * LazyImmutable with the same contents are equal.
   */
  private[this] def _equals(other: BadgeFields): Boolean = (
    (this.productArity == other.productArity) &&
    this.productIterator.sameElements(other.productIterator) &&
    _passthroughFields == other._passthroughFields
  )

  /**
   * canEqual accepts any BadgeFields, so equality does not depend on which implementation class is
   * used.
   */
  override def equals(other: Any): Boolean = canEqual(other) && _equals(other.asInstanceOf[BadgeFields])

  /**
   * Hashes only the product elements, not the passthrough maps. Equal structs still share a hash,
   * because equality compares those elements too.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  /**
   * The name shown by toString in place of the runtime class name.
   */
  override def productPrefix: String = "BadgeFields"


  def _codec: ValidatingThriftStructCodec3[BadgeFields] = BadgeFields

  /**
   * Seeds the builder with this instance, so slots left unset keep this struct's values.
   */
  def newBuilder(): StructBuilder[BadgeFields] =
    new BadgeFieldsStructBuilder(Some(this), BadgeFields.fieldTypes)
}

/**
 * Builder over the three slots ordered as in fieldTypes; a null slot means the slot was never set.
 */
private[models] class BadgeFieldsStructBuilder(instance: Option[BadgeFields], fieldTypes: IndexedSeq[_root_.scala.reflect.ClassTag[_]]) extends StructBuilder[BadgeFields](fieldTypes) {

  def build(): BadgeFields = {
    val _fieldArray = fieldArray

    // Each null slot falls back to the instance's value. For example, setting only slot 1 yields a
    // new imageUrl with the old seriesTag and classModifier. Passthrough fields are dropped
    // because apply uses the three-argument constructor.
    if (instance.isDefined) {
      val instanceValue = instance.get
      BadgeFields(
        if (_fieldArray(0) == null) instanceValue.seriesTag else _fieldArray(0).asInstanceOf[String],
        if (_fieldArray(1) == null) instanceValue.imageUrl else _fieldArray(1).asInstanceOf[String],
        if (_fieldArray(2) == null) instanceValue.classModifier else _fieldArray(2).asInstanceOf[Option[String]]
      )
    } else {
      // Without an instance all three slots must be set, classModifier included; a None counts as
      // set because it is not null.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(super.structBuildError("BadgeFields"))

      BadgeFields(
        _fieldArray(0).asInstanceOf[String],
        _fieldArray(1).asInstanceOf[String],
        _fieldArray(2).asInstanceOf[Option[String]]
      )
    }
  }

}
