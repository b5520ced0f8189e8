package com.gu.mobile.ar.models

import com.twitter.io.Buf
import com.twitter.scrooge.{
  InvalidFieldsException, LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo, ThriftStructMetaData, StructBuilder, StructBuilderFactory, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.TProtocols
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.Builder
import scala.reflect.{ClassTag, classTag}


object EpicFields extends ValidatingThriftStructCodec3[EpicFields] with StructBuilderFactory[EpicFields] {
  val Struct = new TStruct("EpicFields")
  val CampaignIdField = new TField("campaignId", TType.STRING, 1)
  val CampaignIdFieldManifest = manifest[String]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      CampaignIdField,
      false,
      true,
      CampaignIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      Option("empty")
    )
  )

  val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
    classTag[String]
  )

  private[this] val structFields: Seq[ThriftStructField[EpicFields]] = Seq[ThriftStructField[EpicFields]](
    new ThriftStructField[EpicFields](
      CampaignIdField,
      _root_.scala.Some(CampaignIdFieldManifest),
      classOf[EpicFields]) {
        def getValue[R](struct: EpicFields): R = struct.campaignId.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[EpicFields] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: EpicFields) {
    if (_item.campaignId == null) throw new TProtocolException("Required field campaignId cannot be null")
  }

  /**
   * Checks that the struct is a valid as a new instance. If there are any missing required or
   * construction required fields, return a non-empty list.
   */
  def validateNewInstance(item: EpicFields): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    if (item.campaignId == null) {
      // Index 0 is campaignId because fieldInfos is in declaration order.
      buf += new com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    }
    // Value validation runs even when the field is null.
    buf ++= validateField(item.campaignId)

    buf.toList
  }

  def validateInstanceValue(item: EpicFields): Set[com.twitter.scrooge.thrift_validation.ThriftValidationViolation] = {
    val violations = scala.collection.mutable.Set.empty[com.twitter.scrooge.thrift_validation.ThriftValidationViolation]
    violations ++= validateFieldValue("campaignId", item.campaignId, fieldInfos(0).fieldAnnotations, _root_.scala.None)
    violations.toSet
  }

  def withoutPassthroughFields(original: EpicFields): EpicFields =
    new Immutable(
      campaignId =
        original.campaignId
    )

  lazy val unsafeEmpty: EpicFields = {
    // The placeholder matches the default value recorded in fieldInfos.
    val campaignId: String = "empty"

    new Immutable(
      campaignId,
      TProtocols.NoPassthroughFields
    )
  }

  def newBuilder(): StructBuilder[EpicFields] = new EpicFieldsStructBuilder(None, fieldTypes)

  override def encode(_item: EpicFields, _oproto: TProtocol) { _item.write(_oproto) }

  override def decode(_iprot: TProtocol): EpicFields =
    _iprot match {
      // Only a LazyTProtocol can yield a LazyImmutable; every other protocol decodes eagerly.
      case i: LazyTProtocol => decodeInternal(i, true)
      case i => decodeInternal(i, false)
    }

  private[models] def eagerDecode(_iprot: TProtocol): EpicFields = {
    decodeInternal(_iprot, false)
  }

  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): EpicFields = {
    var campaignIdOffset: Int = -1
    var campaignId: String = null
    var _got_campaignId = false
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // The offset is taken before readStructBegin so that the raw byte range later copied by
    // LazyImmutable.write spans the whole struct, header included.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    do {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => // campaignId
            // A field 1 with a wire type other than STRING is rejected here.
            TProtocols.validateFieldType(TType.STRING, _fieldType, "campaignId")
            if (lazily)
              // On the lazy path only the string's position is kept and its bytes are skipped; the
              // value is decoded on first access to campaignId.
              campaignIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              campaignId = _iprot.readString()
            _got_campaignId = true
          case _ =>
            // Unknown field ids are kept as blobs instead of being dropped, so they can be
            // re-emitted on write.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    } while (!_done)
    _iprot.readStructEnd()

    // The required check runs after the loop, so field order on the wire does not matter; a struct
    // without field 1 fails here even if it carries other fields.
    if (!_got_campaignId) TProtocols.throwMissingRequiredField("EpicFields", "campaignId")

    val _passthroughFieldsResult =
      // The builder stays null until an unknown field shows up, so structs with only known fields
      // share the empty passthrough map.
      if (_passthroughFields eq null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        campaignIdOffset,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        campaignId,
        _passthroughFieldsResult
      )
    }
  }

  def apply(
    campaignId: String
  ): EpicFields =
    new Immutable(
      campaignId
    )

  /**
   * Always Some, even when campaignId is null.
   */
  def unapply(_item: EpicFields): _root_.scala.Option[String] = _root_.scala.Some(_item.campaignId)


  object Immutable extends ThriftStructCodec3[EpicFields] {
    override def encode(_item: EpicFields, _oproto: TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): EpicFields = EpicFields.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[EpicFields] = EpicFields.metaData
  }

  /**
   * The default read-only implementation of EpicFields.  You typically should not need to
   * directly reference this class; a more-efficient [[LazyImmutable]]
   * implementation will be returned by the codec. This Immutable
   * implementation is utilized by the ''withoutPassthroughfields'' method.
   *
   */
  class Immutable(
    val campaignId: String,
    override val _passthroughFields: Map[Short, TFieldBlob]
  )
  extends EpicFields {
  def this(
    campaignId: String
  ) = this(
    campaignId,
    Map.empty[Short, TFieldBlob]
  )
}

  /**
   * Read-only implementation of EpicFields returned when decoding from a LazyTProtocol.
   * The field is decoded from the underlying buffer on first access, and writing to a
   * LazyTProtocol copies the raw encoded bytes.
   */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    campaignIdOffset: Int,
    override val _passthroughFields: Map[Short, TFieldBlob]
  )
  extends EpicFields {
    override def write(_oprot: TProtocol) {
      _oprot match {
        // Bytes are copied verbatim, so validate is not run and any passthrough fields go out
        // exactly as they were read; other protocols re-encode through the trait's write.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    lazy val campaignId: String =
      // An offset of -1 means no position was recorded for field 1.
      if (campaignIdOffset == -1)
        null
      else {
        _proto.decodeString(_buf, campaignIdOffset)
      }

    /**
     * Cached because the instance never changes; the first call also forces campaignId to be
     * decoded.
     */
    override lazy val hashCode: Int = super.hashCode
  }
}

/**
 * Prefer the companion object's [[EpicFields.apply]]
 * for construction if you don't need to specify passthrough fields.
 */
trait EpicFields
  extends ThriftStruct
  with scala.Product1[String]
  with ValidatingThriftStruct[EpicFields]
  with java.io.Serializable
{
  import EpicFields._

  def campaignId: String

  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  def _1: String = campaignId

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned. Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    val passedthroughValue = _passthroughFields.get(_fieldId)
    // A passthrough entry under the same id wins over the known field value.
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)

      val _fieldOpt: _root_.scala.Option[TField] = _fieldId match {
        case 1 =>
          if (campaignId ne null) {
            _oprot.writeString(campaignId)
            _root_.scala.Some(EpicFields.CampaignIdField)
          } else {
            _root_.scala.None
          }
        case _ => _root_.scala.None
      }
      if (_fieldOpt.isDefined) {
        _root_.scala.Some(new TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray)))
      } else {
        _root_.scala.None
      }
    }
  }

  /**
  * Collects TCompactProtocol-encoded field values according to `getFieldBlob()` into a map.
  */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { fieldBlob => (id, fieldBlob) } }).toMap

  /**
   * Sets a field using a TFieldBlob. Any known field values are set and any unknown
   * fields are added to the passthrough field map.
   */
  def setField(_blob: TFieldBlob): EpicFields = {
    var campaignId: String = this.campaignId
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        campaignId = _iprot.readString()
      // An unknown id is stored as passthrough; an existing entry with the same id is replaced.
      case _ => _passthroughFields += ((_blob.id, _blob))
    }
    new EpicFields.Immutable(
      campaignId,
      _passthroughFields
    )
  }

  /**
   * If the specified field is known, it is set to null.  Also, "removing" a required
   * field via this method and then re-serializing the struct will result
   * in a TProtocolException due to a missing required field.
   */
  def unsetField(_fieldId: Short): EpicFields = {
    var campaignId: String = this.campaignId

    _fieldId match {
      case 1 =>
        // The result has a null required field, so its write will throw in validate.
        campaignId = null
      case _ =>
    }
    new EpicFields.Immutable(
      campaignId,
      _passthroughFields - _fieldId
    )
  }

  def unsetCampaignId: EpicFields = unsetField(1)

  override def write(_oprot: TProtocol) {
    // Validation comes before writeStructBegin, so a null campaignId throws before anything is
    // written.
    EpicFields.validate(this)
    _oprot.writeStructBegin(Struct)
    if (campaignId ne null) {
      _oprot.writeFieldBegin(CampaignIdField)
      _oprot.writeString(campaignId)
      _oprot.writeFieldEnd()
    }
    // Passthrough fields are written after the known field, so unknown fields survive a
    // decode/encode round trip.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  def copy(
    campaignId: String = this.campaignId,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): EpicFields =
    new Immutable(
      campaignId,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[EpicFields]

  private[this] def _equals(other: EpicFields): Boolean =
    // Passthrough fields take part in equality, but hashCode hashes only the product elements, so
    // equal structs still share a hash.
    productArity == other.productArity &&
    productIterator.sameElements(other.productIterator) &&
    _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[EpicFields])

  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productPrefix: String = "EpicFields"

  def _codec: ValidatingThriftStructCodec3[EpicFields] = EpicFields

  def newBuilder(): StructBuilder[EpicFields] = new EpicFieldsStructBuilder(Some(this), EpicFields.fieldTypes)
}

private[models] class EpicFieldsStructBuilder(instance: Option[EpicFields], fieldTypes: IndexedSeq[ClassTag[_]])
  extends StructBuilder[EpicFields](fieldTypes)
{

  def build(): EpicFields = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      EpicFields(
        (if (_fieldArray(0) == null) instanceValue.campaignId else _fieldArray(0)).asInstanceOf[String]
      )
    } else {
      // Without a base instance every slot must be set, or InvalidFieldsException is thrown.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("EpicFields"))
      EpicFields(
        _fieldArray(0).asInstanceOf[String]
      )
    }
  }
}
