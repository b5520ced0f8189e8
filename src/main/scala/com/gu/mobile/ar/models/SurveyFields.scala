/*
 * Holds a Thrift struct with a campaign id string (field 1) and a list of SurveyQuestion values
 * (field 2), with a companion codec that reads, writes, validates and rebuilds it. Decoding goes
 * through decodeInternal, which returns an eager Immutable, or a LazyImmutable when the protocol
 * is a LazyTProtocol; the lazy form keeps the raw byte range and decodes campaignId only on first
 * access. Fields with any other id are kept as passthrough blobs and written back after the known
 * fields. The trait supplies equality, copying, blob-level get/set/unset and write, and
 * SurveyFieldsStructBuilder rebuilds instances from a field array indexed in declaration order.
 */
package com.gu.mobile.ar.models

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol,
  StructBuilder,
  StructBuilderFactory,
  TFieldBlob,
  ThriftStruct,
  ThriftStructCodec3,
  ThriftStructField,
  ThriftStructFieldInfo,
  ThriftStructMetaData,
  ValidatingThriftStruct,
  ValidatingThriftStructCodec3
}
import scala.collection.mutable.Builder
import scala.collection.mutable
import scala.collection.mutable.ListBuffer
import scala.reflect.{ classTag, ClassTag }
import com.twitter.scrooge.InvalidFieldsException
import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.thrift_validation.ThriftValidationViolation
import com.twitter.scrooge.validation.{ Issue, MissingRequiredField }
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer

/**
 * The companion serves as both the validating codec and the builder factory; Immutable.decode
 * delegates back here, so both codecs share one decode path.
 */
object SurveyFields extends ValidatingThriftStructCodec3[SurveyFields] with StructBuilderFactory[SurveyFields] with Serializable {
  val Struct = new TStruct("SurveyFields")
  /**
   * Ids 1 and 2 here must agree with the id matches in decodeInternal, getFieldBlob, setField and
   * unsetField.
   */
  val CampaignIdField = new TField("campaignId", TType.STRING, 1)
  val CampaignIdFieldManifest = manifest[String]
  val QuestionsField = new TField("questions", TType.LIST, 2)
  val QuestionsFieldManifest = manifest[Seq[SurveyQuestion]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: List[ThriftStructFieldInfo] = List(
    new ThriftStructFieldInfo(
      CampaignIdField,
      false,
      true,
      CampaignIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      QuestionsField,
      false,
      true,
      QuestionsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(manifest[SurveyQuestion]),
      Map.empty,
      Map.empty,
      None,
      _root_.scala.Option(Nil)
    )
  )

  val structAnnotations: Map[String, String] =
    Map.empty

  /**
   * The order here (String, then Seq) fixes the slot indices that SurveyFieldsStructBuilder.build
   * reads as _fieldArray(0) and _fieldArray(1).
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq(
    classTag[String],
    classTag[Seq[_]]
  )

  private[this] val structFields: Seq[ThriftStructField[SurveyFields]] = Seq(
    new ThriftStructField[SurveyFields](
      CampaignIdField,
      _root_.scala.Some(CampaignIdFieldManifest),
      classOf[SurveyFields]
    ) {
      // The value is cast unchecked to the caller's R, so asking for the wrong type fails only
      // when the result is used.
      def getValue[R](struct: SurveyFields): R = struct.campaignId.asInstanceOf[R]
    },
    new ThriftStructField[SurveyFields](
      QuestionsField,
      _root_.scala.Some(QuestionsFieldManifest),
      classOf[SurveyFields]
    ) {
      def getValue[R](struct: SurveyFields): R = struct.questions.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[SurveyFields] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Throws on the first null field, checking campaignId before questions; write calls this before
   * writeStructBegin, so a struct with a null field fails before any bytes are emitted.
   */
  def validate(_item: SurveyFields): Unit = {
    if (_item.campaignId == null) throw new TProtocolException("Required field campaignId cannot be null")
    if (_item.questions == null) throw new TProtocolException("Required field questions cannot be null")
  }

  /**
   * Collects issues instead of throwing: a null campaignId adds one MissingRequiredField for
   * fieldInfos(0), followed by whatever validateField reports for each value, and the list stays
   * in field order.
   */
  def validateNewInstance(item: SurveyFields): scala.Seq[Issue] = {
    val buf = ListBuffer.empty[Issue]

    if (item.campaignId == null) {
      buf += MissingRequiredField(fieldInfos(0))
    }
    buf ++= validateField(item.campaignId)
    if (item.questions == null) {
      buf += MissingRequiredField(fieldInfos(1))
    }
    buf ++= validateField(item.questions)

    buf.toList
  }

  def validateInstanceValue(item: SurveyFields): Set[ThriftValidationViolation] = {
    // Because the violations are kept in a set, identical violations reported for both fields
    // collapse into one.
    val violations: mutable.Set[ThriftValidationViolation] = mutable.Set.empty
    violations ++= validateFieldValue("campaignId", item.campaignId, fieldInfos(0).fieldAnnotations, None)
    violations ++= validateFieldValue("questions", item.questions, fieldInfos(1).fieldAnnotations, None)
    violations.toSet
  }

  /**
   * Strips unknown fields recursively: each question loses its own passthrough fields, and the
   * two-argument Immutable constructor gives this struct an empty passthrough map.
   */
  def withoutPassthroughFields(original: SurveyFields): SurveyFields =
    new Immutable(
      campaignId = original.campaignId,
      questions = original.questions.map { field =>
        com.gu.mobile.ar.models.SurveyQuestion.withoutPassthroughFields(field)
      }
    )

  /**
   * Holds campaignId "empty" and no questions, matching the defaults listed in fieldInfos.
   */
  lazy val unsafeEmpty: SurveyFields = {
    val campaignId: String = "empty"
    val questions: Seq[SurveyQuestion] = Nil

    new Immutable(
      campaignId,
      questions,
      TProtocols.NoPassthroughFields
    )
  }

  /**
   * The builder has no base instance, so build throws unless every slot has been set.
   */
  def newBuilder(): StructBuilder[SurveyFields] = new SurveyFieldsStructBuilder(None, fieldTypes)

  override def encode(_item: SurveyFields, _oproto: TProtocol): Unit = { _item.write(_oproto) }

  /**
   * The lazy path is chosen only from the protocol's runtime type.
   */
  override def decode(_iprot: TProtocol): SurveyFields =
    if (_iprot.isInstanceOf[LazyTProtocol]) {
      decodeInternal(_iprot, lazily = true)
    } else decodeInternal(_iprot, lazily = false)

  /**
   * Forces eager decoding even when handed a LazyTProtocol.
   */
  private[models] def eagerDecode(_iprot: TProtocol): SurveyFields =
    decodeInternal(_iprot, lazily = false)

  /**
   * Reads fields in whatever order they arrive until STOP; if an id repeats, the last value read
   * wins.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): SurveyFields = {
    // -1 marks that campaignId was not seen in lazy mode, and LazyImmutable turns it into a null
    // campaignId.
    var campaignIdOffset: Int = -1
    var campaignId: String = null
    var _got_campaignId = false
    var questions: Seq[SurveyQuestion] = Nil
    var _got_questions = false
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // The start offset is taken before readStructBegin, so the saved raw range covers the whole
    // struct.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            // A field with id 1 but a wire type other than STRING is rejected here rather than
            // misread.
            TProtocols.validateFieldType(TType.STRING, _fieldType, "campaignId")
            if (lazily) {
              // Lazy mode records where the string starts and skips its bytes, without building a
              // String.
              campaignIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              campaignId = _iprot.readString()
            }
            _got_campaignId = true
          case 2 =>
            TProtocols.validateFieldType(TType.LIST, _fieldType, "questions")
            // Questions are decoded as soon as they are read, even in lazy mode.
            questions = readQuestionsValue(_iprot)
            _got_questions = true
          case _ =>
            // The passthrough builder is null until the first unknown field; readPassthroughField
            // returns the builder to keep using.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The required-field checks run only after the whole struct has been consumed.
    if (!_got_campaignId) TProtocols.throwMissingRequiredField("SurveyFields", "campaignId")
    if (!_got_questions) TProtocols.throwMissingRequiredField("SurveyFields", "questions")
    // When no unknown fields were seen, the shared empty map is used instead of a new one.
    val _passthroughFieldsResult = if (_passthroughFields == null)
      TProtocols.NoPassthroughFields
    else
      _passthroughFields.result()
    if (lazily) {
      // The end offset is read after readStructEnd, so the range runs from the start offset to the
      // current offset: a start of 10 and an end of 42 later makes writeRaw copy 32 bytes.
      new LazyImmutable(
        _iprot.asInstanceOf[LazyTProtocol],
        _iprot.asInstanceOf[LazyTProtocol].buffer,
        _start_offset,
        _iprot.asInstanceOf[LazyTProtocol].offset,
        campaignIdOffset,
        questions,
        _passthroughFieldsResult
      )
    } else
      new Immutable(
        campaignId,
        questions,
        _passthroughFieldsResult
      )
  }

  /**
   * Offers a plain ThriftStructCodec3 view that shares decode and metaData with the validating
   * companion.
   */
  object Immutable extends ThriftStructCodec3[SurveyFields] with Serializable {
    override def encode(_item: SurveyFields, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): SurveyFields = SurveyFields.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[SurveyFields] = SurveyFields.metaData
  }

  /**
   * The default read-only implementation of SurveyFields.  You typically should not need to
   * directly reference this class; instead, use the SurveyFields.apply method to construct
   * new instances.
   */
  class Immutable(
      val campaignId: String,
      val questions: Seq[SurveyQuestion],
      override val _passthroughFields: Map[Short, TFieldBlob])
      extends SurveyFields {
    /**
     * Convenience constructor that gives the instance an empty passthrough map.
     */
    def this(
        campaignId: String,
        questions: Seq[SurveyQuestion] = Nil
    ) = this(
      campaignId,
      questions,
      Map.empty
    )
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
      campaignIdOffset: Int,
      val questions: Seq[SurveyQuestion],
      override val _passthroughFields: Map[Short, TFieldBlob])
      extends SurveyFields {

    /**
     * When the target is a LazyTProtocol, the original bytes are copied verbatim, passthrough
     * fields included. Otherwise the trait's write re-encodes the struct and validates it first.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded from the buffer at most once, on first access; an offset of -1 yields null.
     */
    lazy val campaignId: String =
      if (campaignIdOffset == -1)
        null
      else {
        _proto.decodeString(_buf, campaignIdOffset)
      }

    /**
     * Override the super hash code to make it a lazy val rather than def.
     *
     * Calculating the hash code can be expensive, caching it where possible
     * can provide significant performance wins. (Key in a hash map for instance)
     * Usually not safe since the normal constructor will accept a mutable map or
     * set as an arg
     * Here however we control how the class is generated from serialized data.
     * With the class private and the contract that we throw away our mutable references
     * having the hash code lazy here is safe.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * Builds an Immutable with no passthrough fields; questions default to Nil.
   */
  def apply(
    campaignId: String,
    questions: Seq[SurveyQuestion] = Nil
  ): SurveyFields = new Immutable(
    campaignId,
    questions
  )

  /**
   * Always returns Some, so the extractor never fails to match.
   */
  def unapply(_item: SurveyFields): _root_.scala.Option[scala.Tuple2[String, Seq[SurveyQuestion]]] = _root_.scala.Some(_item.toTuple)

  private[models] def readQuestionsValue(_iprot: TProtocol): Seq[SurveyQuestion] = {
    // Each element goes through SurveyQuestion.decode, so elements read from a LazyTProtocol are
    // decoded lazily as well.
    TProtocols().readList(_iprot, { (_iprot: TProtocol) => SurveyQuestion.decode(_iprot) })
  }

  private def writeQuestionsValue(_oprot: TProtocol, _value: Seq[SurveyQuestion]): Unit = {
    // Elements are declared as TType.STRUCT and each one serializes itself.
    TProtocols().writeList(_oprot, _value, TType.STRUCT, { (proto: TProtocol, elem: SurveyQuestion) => elem.write(proto) })
  }

}

trait SurveyFields
    extends ThriftStruct
    with scala.Product2[String, Seq[SurveyQuestion]]
    with ValidatingThriftStruct[SurveyFields]
    with java.io.Serializable {
  import SurveyFields._

  def campaignId: String
  def questions: Seq[SurveyQuestion]

  /**
   * Defaults to empty; Immutable and LazyImmutable override it with the map they were given.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty
  def _1: String = campaignId
  def _2: Seq[SurveyQuestion] = questions

  def toTuple: (String, Seq[SurveyQuestion]) = (campaignId, questions)

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not null, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Declared lazy so that the buffer and protocol are created only when a known field must be
    // serialized, not when a passthrough entry is returned or the id is unknown.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    _passthroughFields.get(_fieldId) match {
      // A passthrough entry for the id wins over any known field value.
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 =>
              if (campaignId ne null) {
                // Only the value is written, with no field header; setField reads it back the same
                // way through _blob.read.
                _oprot.writeString(campaignId)
                _root_.scala.Some(SurveyFields.CampaignIdField)
              } else {
                _root_.scala.None
              }
            case 2 =>
              if (questions ne null) {
                writeQuestionsValue(_oprot, questions)
                _root_.scala.Some(SurveyFields.QuestionsField)
              } else {
                _root_.scala.None
              }
            case _ => _root_.scala.None
          }
        if (_fieldOpt.isDefined) {
          // The blob pairs the TField for the id with the bytes written into _buff.
          _root_.scala.Some(TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray())))
        } else {
          _root_.scala.None
        }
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
   * is a known field, the blob is decoded and the field is set to the decoded value.
   * If the field is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): SurveyFields = {
    // Starts from the current values, so only the field named by the blob changes.
    var campaignId: String = this.campaignId
    var questions: Seq[SurveyQuestion] = this.questions
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        campaignId = _iprot.readString()
      case 2 =>
        questions = SurveyFields.readQuestionsValue(_iprot)
      // An unknown id replaces any passthrough entry already stored under that id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    // Always returns an Immutable, so a LazyImmutable loses its raw-byte write path here.
    new Immutable(
      campaignId,
      questions,
      _passthroughFields
    )
  }

  /**
   * If the field is known, it is reset (campaignId to null, questions to Nil).  The field id
   * is also removed from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): SurveyFields = {
    var campaignId: String = this.campaignId
    var questions: Seq[SurveyQuestion] = this.questions

    // An unknown id leaves both known fields alone, but it is still removed from the passthrough
    // map below.
    _fieldId match {
      case 1 =>
        // With campaignId set to null, a later write throws through validate.
        campaignId = null
      case 2 =>
        questions = Nil
      case _ =>
    }
    new Immutable(
      campaignId,
      questions,
      _passthroughFields - _fieldId
    )
  }

  def unsetCampaignId: SurveyFields = unsetField(1)

  def unsetQuestions: SurveyFields = unsetField(2)

  /**
   * Validates first, then writes the known fields in id order; finishWritingStruct then appends
   * the passthrough fields and the stop marker.
   */
  override def write(_oprot: TProtocol): Unit = {
    SurveyFields.validate(this)
    _oprot.writeStructBegin(Struct)
    if (campaignId ne null) {
      _oprot.writeFieldBegin(CampaignIdField)
      _oprot.writeString(campaignId)
      _oprot.writeFieldEnd()
    }
    if (questions ne null) {
      _oprot.writeFieldBegin(QuestionsField)
      writeQuestionsValue(_oprot, questions)
      _oprot.writeFieldEnd()
    }
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  def copy(
    campaignId: String = this.campaignId,
    questions: Seq[SurveyQuestion] = this.questions,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): SurveyFields =
    new Immutable(
      campaignId,
      questions,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[SurveyFields]

  /**
   * Compares campaignId and questions in order and then the passthrough maps, so a lazy instance
   * and an eager instance with the same values are equal.
   */
  private[this] def _equals(other: SurveyFields): Boolean =
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[SurveyFields])

  /**
   * Hashes only the product elements and leaves out the passthrough fields; this still agrees with
   * equals, since equal instances have equal elements.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productPrefix: String = "SurveyFields"

  def _codec: ValidatingThriftStructCodec3[SurveyFields] = SurveyFields

  /**
   * The builder is seeded with this instance, so slots left unset fall back to this instance's
   * values.
   */
  def newBuilder(): StructBuilder[SurveyFields] = new SurveyFieldsStructBuilder(Some(this), fieldTypes)

}

private[models] class SurveyFieldsStructBuilder(instance: Option[SurveyFields], fieldTypes: IndexedSeq[ClassTag[_]])
    extends StructBuilder[SurveyFields](fieldTypes) {

  /**
   * With a base instance, each null slot takes the instance's value; without one, any null slot
   * throws. Both branches go through apply, so passthrough fields are not carried over.
   */
  def build(): SurveyFields = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      SurveyFields(
        if (_fieldArray(0) == null) instanceValue.campaignId else _fieldArray(0).asInstanceOf[String],
        if (_fieldArray(1) == null) instanceValue.questions else _fieldArray(1).asInstanceOf[Seq[SurveyQuestion]]
      )
    } else {
      // Reached only when there is no base instance: for example, setting only slot 0 leaves slot
      // 1 null, and build throws InvalidFieldsException.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("SurveyFields"))
      SurveyFields(
        _fieldArray(0).asInstanceOf[String],
        _fieldArray(1).asInstanceOf[Seq[SurveyQuestion]]
      )
    }
  }
}
