/*
 * Defines the Thrift struct ReportFields, which has one required string field, campaignId (field
 * id 1), together with the companion codec that validates, encodes and decodes it. Decoding reads
 * fields until STOP. Unknown field ids are kept as raw blobs in a passthrough map, so they survive
 * a later re-encode. When the input protocol is a LazyTProtocol, decoding records only byte
 * offsets, and the resulting instance decodes campaignId on first access. Every change (copy,
 * setField, unsetField, builder) returns a new Immutable instead of mutating the receiver.
 */
package com.gu.mobile.ar.models

import scala.collection.immutable.{Map => immutable$Map}
import com.twitter.io.Buf
import com.twitter.scrooge.InvalidFieldsException
import com.twitter.scrooge.LazyTProtocol
import com.twitter.scrooge.StructBuilder
import com.twitter.scrooge.StructBuilderFactory
import com.twitter.scrooge.TFieldBlob
import com.twitter.scrooge.ThriftStruct
import com.twitter.scrooge.ThriftStructCodec3
import com.twitter.scrooge.ThriftStructField
import com.twitter.scrooge.ThriftStructFieldInfo
import com.twitter.scrooge.ThriftStructMetaData
import com.twitter.scrooge.ValidatingThriftStruct
import com.twitter.scrooge.ValidatingThriftStructCodec3
import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.thrift_validation.ThriftValidationViolation
import com.twitter.scrooge.validation.Issue
import com.twitter.scrooge.validation.MissingRequiredField
import scala.collection.mutable.Builder
import scala.reflect.{ClassTag, classTag}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer


/**
 * Companion acting as the codec and builder factory. Instances reach encode through their own
 * write method, and decode picks an eager or lazy instance from the protocol's runtime type.
 */
object ReportFields extends ValidatingThriftStructCodec3[ReportFields] with StructBuilderFactory[ReportFields] {
  val Struct = new TStruct("ReportFields")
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
      None,
      None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None,
      Option("empty")
    )
  )

  val structAnnotations: immutable$Map[String, String] =
    immutable$Map.empty[String, String]

  /**
   * Class tags indexed by field position, with slot 0 for campaignId. StructBuilder uses them to
   * size and type its field array.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq(
    classTag[String]
  )

  private[this] val structFields: Seq[ThriftStructField[ReportFields]] = scala.List[ThriftStructField[ReportFields]](
    new ThriftStructField[ReportFields](
      CampaignIdField,
      _root_.scala.Some(CampaignIdFieldManifest),
      classOf[ReportFields]) {
        // Reads campaignId for reflective access through metaData and casts it unchecked to the
        // caller's requested type R.
        def getValue[R](struct: ReportFields): R = struct.campaignId.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[ReportFields] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: ReportFields): Unit = {
    // Called at the start of write, so a struct whose campaignId was unset throws here before any
    // bytes reach the protocol.
    if (_item.campaignId == null) throw new TProtocolException("Required field campaignId cannot be null")
  }

  /**
   * Unlike validate, this collects problems instead of throwing. A null campaignId yields a
   * MissingRequiredField issue, followed by whatever validateField reports for the same value.
   */
  def validateNewInstance(item: ReportFields): scala.Seq[Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[Issue]
    if (item.campaignId == null) {
      buf += new MissingRequiredField(fieldInfos(0))
    }
    buf ++= validateField(item.campaignId)
    buf.toList
  }

  /**
   * Checks the value against the field's annotations, which are empty for campaignId, and returns
   * the violations as an immutable set.
   */
  def validateInstanceValue(item: ReportFields): Set[ThriftValidationViolation] = {
    val violations = scala.collection.mutable.Set.empty[ThriftValidationViolation]
    violations ++= validateFieldValue("campaignId", item.campaignId, fieldInfos(0).fieldAnnotations, None)
    violations.toSet
  }

  /**
   * Keeps campaignId and drops every unknown field, so re-encoding the result writes only field 1.
   */
  def withoutPassthroughFields(original: ReportFields): ReportFields =
    new Immutable(
      campaignId = original.campaignId
    )

  /**
   * Placeholder instance whose campaignId is the literal "empty" and which carries no passthrough
   * fields.
   */
  lazy val unsafeEmpty: ReportFields =
    new Immutable(
      campaignId = "empty",
      _passthroughFields = TProtocols.NoPassthroughFields
    )

  /**
   * Encode the struct or union using the given [[org.apache.thrift.protocol.TProtocol]]
   *
   * @param _item the struct or union to encode.
   * @param _oproto The [[org.apache.thrift.protocol.TProtocol]] to encode into.
   */
  override def encode(_item: ReportFields, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): ReportFields = {
    // Offset -1 marks that field 1 has not been seen in the lazy path; LazyImmutable turns -1 into
    // null.
    var campaignIdOffset: Int = -1
    var campaignId: String = null
    var _got_campaignId = false
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // The start offset is captured before readStructBegin, so a lazy instance can later copy its
    // exact source bytes from this point up to the final offset.
    val _start_offset = if (lazily) {
      _iprot.asInstanceOf[LazyTProtocol].offset
    } else {
      -1
    }

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "campaignId")
            // In lazy mode the string is skipped and only its offset is stored, so no String is
            // allocated until campaignId is read.
            if (lazily) {
              campaignIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              campaignId = _iprot.readString()
            }
            _got_campaignId = true
          case _ =>
            // Any id other than 1 is stored as a blob. The builder stays null until the first
            // unknown field, so structs with no unknown fields allocate no map.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Runs in both modes. Input without field 1 fails here even though the lazy path never decoded
    // the value.
    if (!_got_campaignId) TProtocols.throwMissingRequiredField("ReportFields", "campaignId")
    val _passthroughFieldsResult =
      if (_passthroughFields == null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()

    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      // The lazy instance keeps the protocol, its buffer and the byte range of the whole struct,
      // plus the recorded campaignId offset.
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        campaignIdOffset,
        _passthroughFieldsResult
      )
    } else
      new Immutable(
        campaignId = campaignId,
        _passthroughFields = _passthroughFieldsResult
      )
  }

  /**
   * Decode a [[com.gu.mobile.ar.models.ReportFields]] from the [[org.apache.thrift.protocol.TProtocol]].
   *
   * @param _iprot The [[org.apache.thrift.protocol.TProtocol]] to decode from.
   * @return a [[com.gu.mobile.ar.models.ReportFields]] decoded from the [[org.apache.thrift.protocol.TProtocol]]
   */
  override def decode(_iprot: TProtocol): ReportFields =
    // The protocol's runtime type alone selects the path; eagerDecode below forces the eager one.
    _iprot match {
      case iprot: LazyTProtocol => decodeInternal(_iprot, true)
      case _ => decodeInternal(_iprot, false)
    }

  private[models] def eagerDecode(_iprot: TProtocol): ReportFields =
    decodeInternal(_iprot, false)

  /**
   * Create a builder for all fields.
   *
   * @return a [[com.twitter.scrooge.StructBuilder]] for [[com.gu.mobile.ar.models.ReportFields]].
   */
  def newBuilder(): StructBuilder[ReportFields] = new ReportFieldsStructBuilder(None, fieldTypes)

  def apply(
    campaignId: String
  ): ReportFields =
    new Immutable(
      campaignId
    )

  /**
   * Always returns Some, even when campaignId is null.
   */
  def unapply(_item: ReportFields): _root_.scala.Option[String] = Some(_item.campaignId)

  /**
   * Codec view of Immutable that delegates decoding and metadata to the companion, so decoding
   * through it may still yield a lazy instance.
   */
  object Immutable extends ThriftStructCodec3[ReportFields] {
    override def encode(_item: ReportFields, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): ReportFields = ReportFields.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[ReportFields] = ReportFields.metaData
  }

  /**
   * The default read-only implementation of ReportFields.  You typically should not need to
   * directly reference this class; instead, use the ReportFields.apply method to construct
   * new instances.
   */
  class Immutable(
      val campaignId: String,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends ReportFields {
    /**
     * Convenience constructor with no passthrough fields; apply uses it.
     */
    def this(campaignId: String) = this(
      campaignId,
      Map.empty
    )
  }

  /**
   * This Immutable mixes in laziness so that fields are not decoded
   * until they are needed.  This is only instantiated by decode()
   * when the TProtocol is a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      campaignIdOffset: Int,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends ReportFields {

    /**
     * When the target is also a LazyTProtocol, the original bytes are copied verbatim, unknown
     * fields included, without calling validate. Any other protocol re-encodes through the trait's
     * write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case lazyProt: LazyTProtocol =>
          lazyProt.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded on first access and then cached. Because decodeInternal requires field 1, the offset
     * is set whenever an instance exists.
     */
    lazy val campaignId: String = if (campaignIdOffset == -1) null else {
      _proto.decodeString(_buf, campaignIdOffset)
    }

    /**
     * Computed once from the product elements; this is valid because no field of the instance
     * changes.
     */
    override lazy val hashCode: Int = super.hashCode
  }

}

/**
 * Builds ReportFields from values placed in fieldArray, optionally on top of an existing instance.
 */
private[models] class ReportFieldsStructBuilder(instance: Option[ReportFields], fieldTypes: IndexedSeq[ClassTag[_]])
  extends StructBuilder[ReportFields](fieldTypes) {

  def build(): ReportFields = {
    val _fieldArray = fieldArray
    // Seeded builder: any slot left null falls back to the seed's value. For example, setting
    // nothing reproduces the seed's campaignId but drops its passthrough fields.
    if (instance.isDefined) {
      val instanceValue = instance.get
      ReportFields(
        (if(_fieldArray(0) != null) _fieldArray(0) else instanceValue.campaignId).asInstanceOf[String]
      )
    } else {
      // Unseeded builder: every slot must be filled, otherwise it throws InvalidFieldsException.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("ReportFields"))
      ReportFields(
        _fieldArray(0).asInstanceOf[String]
      )
    }
  }
}

/**
 * Common interface for Immutable and the lazy variant. Equality, hashing and toString all go
 * through the Product1 view.
 */
trait ReportFields
  extends ThriftStruct
  with Product1[String]
  with ValidatingThriftStruct[ReportFields]
  with java.io.Serializable
{
  import ReportFields._

  def campaignId: String

  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty[Short, TFieldBlob]
  def _1: String = campaignId

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A passthrough entry takes precedence over the typed field for the same id.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      // The value alone is encoded with TCompactProtocol; the field header comes from
      // CampaignIdField.
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            // An unset campaignId yields None rather than an empty blob.
            if (campaignId ne null) {
              _oprot.writeString(campaignId)
              _root_.scala.Some(ReportFields.CampaignIdField)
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
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { fieldBlob => (id, fieldBlob) } }).toMap

  /**
   * Sets a field using a TFieldBlob.
   * If the field is known, the blob will be decoded and the corresponding typed field
   * will be set. Otherwise, the blob will be added to the passthroughFields map,
   * which is a map from field ID to TFieldBlob.
   */
  def setField(_blob: TFieldBlob): ReportFields = {
    // Starts from the current values, replaces one of them according to the blob id and builds a
    // fresh Immutable.
    var campaignId: String = this.campaignId
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        campaignId = _iprot.readString()
      // Unknown ids go into the passthrough map, replacing any blob already stored under that id.
      case _ => _passthroughFields += ((_blob.id, _blob))
    }
    new Immutable(
      campaignId,
      _passthroughFields
    )
  }

  /**
   * If the field is known, it is set to null;
   * if the field is unknown, it is removed from the `passthroughFields` map.
   */
  def unsetField(_fieldId: Short): ReportFields = {
    // For id 1, campaignId becomes null, and a later write then throws in validate.
    var campaignId: String = this.campaignId

    _fieldId match {
      case 1 =>
        campaignId = null
      case _ =>
    }
    // The id is removed from the passthrough map whatever it is, so unsetField(1) also clears any
    // stray passthrough entry under 1.
    new Immutable(
      campaignId,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Sets campaignId to null.
   */
  def unsetCampaignId: ReportFields = unsetField(1)


  override def write(_oprot: TProtocol): Unit = {
    ReportFields.validate(this)
    _oprot.writeStructBegin(Struct)
    if (campaignId ne null) {
      _oprot.writeFieldBegin(CampaignIdField)
      _oprot.writeString(campaignId)
      _oprot.writeFieldEnd()
    }
    // The unknown fields are handed to finishWritingStruct to be written after campaignId and to
    // close the struct.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  def copy(
    campaignId: String = this.campaignId,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): ReportFields =
    // Always yields an eager Immutable, even when called on a lazy instance.
    new Immutable(
      campaignId,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[ReportFields]

  /**
   * Two instances with the same campaignId but different unknown fields are not equal.
   */
  private[this] def _equals(other: ReportFields): Boolean =
    this.productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[ReportFields])

  /**
   * Hashes only the product elements, not the passthrough map. Equal instances share campaignId,
   * so their hashes still agree.
   */
  override def hashCode(): Int = scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = scala.runtime.ScalaRunTime._toString(this)


  /**
   * Used by toString, which gives output such as ReportFields(abc).
   */
  override def productPrefix: String = "ReportFields"

  def _codec: ValidatingThriftStructCodec3[ReportFields] = ReportFields

  /**
   * Builder seeded with this instance, so only the fields set on it change.
   */
  def newBuilder(): StructBuilder[ReportFields] = new ReportFieldsStructBuilder(_root_.scala.Some(this), fieldTypes)

}
