/*
 * Defines a Thrift struct with a required string `question` and a required boolean `askWhy`,
 * together with its codec. Decoding reads the wire fields in a loop. A plain protocol gives an
 * eager `Immutable`. A `LazyTProtocol` gives a `LazyImmutable`, which records where the question
 * string sits, decodes it on first access and can copy its original bytes back out. Fields with
 * unknown ids are kept as passthrough blobs, handed back to the protocol when writing and included
 * in equality. `write` validates first, so a null question throws before anything is written, and
 * a builder fills fields by index.
 */
package com.gu.mobile.ar.models

import com.twitter.scrooge.{LazyTProtocol, TFieldBlob}
import scala.collection.immutable
import scala.reflect.{ClassTag, classTag}

object SurveyQuestion extends com.twitter.scrooge.ValidatingThriftStructCodec3[SurveyQuestion] with com.twitter.scrooge.StructBuilderFactory[SurveyQuestion] with scala.Serializable {
  val Struct = new org.apache.thrift.protocol.TStruct("SurveyQuestion")
  /**
   * These ids and wire types must agree with the ids matched in `decodeInternal`, `getFieldBlob`,
   * `setField` and `unsetField`.
   */
  val QuestionField = new org.apache.thrift.protocol.TField("question", org.apache.thrift.protocol.TType.STRING, 1)
  val QuestionFieldManifest = manifest[String]
  val AskWhyField = new org.apache.thrift.protocol.TField("askWhy", org.apache.thrift.protocol.TType.BOOL, 2)
  val AskWhyFieldManifest = manifest[Boolean]

  /**
   * The entries are in id order, so index 0 is `question` and index 1 is `askWhy`, as the
   * validators assume. The final argument of each holds the same value that `unsafeEmpty` uses.
   */
  lazy val fieldInfos: List[com.twitter.scrooge.ThriftStructFieldInfo] = List(
    new com.twitter.scrooge.ThriftStructFieldInfo(
      QuestionField,
      false,
      true,
      QuestionFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      AskWhyField,
      false,
      true,
      AskWhyFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      _root_.scala.None,
      _root_.scala.Option(false)
    )
  )

  val structAnnotations: Map[String, String] =
    Map.empty

  /**
   * The order of these tags fixes the builder's slot indexes: slot 0 is the string, slot 1 the
   * boolean.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq(classTag[String], classTag[Boolean])

  /**
   * Each accessor casts the field value to the caller's R without a check, so R must be the
   * field's real type.
   */
  private[this] val structFields: Seq[com.twitter.scrooge.ThriftStructField[SurveyQuestion]] = List(
    new com.twitter.scrooge.ThriftStructField[SurveyQuestion](
      QuestionField,
      _root_.scala.Some(QuestionFieldManifest),
      classOf[SurveyQuestion]) {
      def getValue[R](struct: SurveyQuestion): R = struct.question.asInstanceOf[R]
    },
    new com.twitter.scrooge.ThriftStructField[SurveyQuestion](
      AskWhyField,
      _root_.scala.Some(AskWhyFieldManifest),
      classOf[SurveyQuestion]) {
      def getValue[R](struct: SurveyQuestion): R = struct.askWhy.asInstanceOf[R]
    }
  )

  override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[SurveyQuestion] =
    com.twitter.scrooge.ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /** Checks that all required fields are non-null. */
  def validate(_item: SurveyQuestion): Unit = {
    // Only `question` is checked because a Scala Boolean cannot be null, so `askWhy` always has a
    // value.
    if (_item.question == null) throw new org.apache.thrift.protocol.TProtocolException("Required field question cannot be null")
  }

  /**
   * Unlike `validate`, this gathers problems instead of throwing. It reports a missing question
   * and then adds whatever `validateField` reports for each value.
   */
  def validateNewInstance(item: SurveyQuestion): Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]

    if (item.question == null)
      buf += new com.twitter.scrooge.validation.MissingRequiredField(fieldInfos.apply(0))
    buf ++= validateField(item.question)
    buf ++= validateField(item.askWhy)
    buf.toList
  }

  /**
   * Collecting into a Set drops duplicate violations across the two fields.
   */
  def validateInstanceValue(item: SurveyQuestion): Set[com.twitter.scrooge.thrift_validation.ThriftValidationViolation] = {
    val violations = scala.collection.mutable.Set.empty[com.twitter.scrooge.thrift_validation.ThriftValidationViolation]
    violations ++= validateFieldValue("question", item.question, fieldInfos.apply(0).fieldAnnotations, _root_.scala.None)
    violations ++= validateFieldValue("askWhy", item.askWhy, fieldInfos.apply(1).fieldAnnotations, _root_.scala.None)
    violations.toSet
  }

  /**
   * The two-argument constructor supplies an empty passthrough map, so any unknown fields carried
   * by `original` are dropped.
   */
  def withoutPassthroughFields(original: SurveyQuestion): SurveyQuestion =
    new Immutable(
      question = original.question,
      askWhy =
        original.askWhy
    )

  /**
   * Uses the same values that `fieldInfos` lists for each field, and carries no passthrough
   * fields.
   */
  lazy val unsafeEmpty: SurveyQuestion = {
    val question: String = "empty"
    val askWhy: _root_.scala.Boolean = false

    new Immutable(
      question,
      askWhy,
      com.twitter.scrooge.internal.TProtocols.NoPassthroughFields
    )
  }

  def newBuilder(): com.twitter.scrooge.StructBuilder[SurveyQuestion] = new SurveyQuestionStructBuilder(_root_.scala.None, fieldTypes)

  override def encode(_item: SurveyQuestion, _oproto: org.apache.thrift.protocol.TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Input from a `LazyTProtocol` yields a `LazyImmutable` tied to that protocol's buffer. Any
   * other protocol is read eagerly.
   */
  override def decode(_iprot: org.apache.thrift.protocol.TProtocol): SurveyQuestion =
    _iprot match {
      case i: LazyTProtocol => decodeInternal(i, true)
      case i => decodeInternal(i, false)
    }

  /**
   * Forces the eager path even for a `LazyTProtocol`, so the result holds decoded values rather
   * than a reference to the buffer.
   */
  private[models] def eagerDecode(_iprot: org.apache.thrift.protocol.TProtocol): SurveyQuestion =
    decodeInternal(_iprot, false)

  private[this] def decodeInternal(_iprot: org.apache.thrift.protocol.TProtocol, lazily: Boolean): SurveyQuestion = {
    // -1 means field 1 was not seen. `LazyImmutable.question` turns -1 into null.
    var questionOffset: Int = -1
    var question: String = null
    var _got_question = false
    var askWhy: _root_.scala.Boolean = false
    var _got_askWhy = false

    // Stays null until the first unknown field arrives, so a message with only known ids allocates
    // no builder. The null is mapped to `NoPassthroughFields` afterwards.
    var _passthroughFields: scala.collection.mutable.Builder[(Short, TFieldBlob), immutable.Map[Short, TFieldBlob]] = null
    var _done = false
    // Captured before `readStructBegin` so that the range from here to the final offset spans the
    // whole encoded struct, which `LazyImmutable.write` copies verbatim.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    do {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => // question
            // Rejects a field 1 whose wire type is not STRING before any bytes are consumed.
            com.twitter.scrooge.internal.TProtocols.validateFieldType(org.apache.thrift.protocol.TType.STRING, _fieldType, "question")
            if (lazily)
              // The lazy path skips over the string bytes and keeps only their offset, deferring
              // the decode until the value is read.
              questionOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              question = _iprot.readString()
            _got_question = true
          case 2 => // askWhy
            com.twitter.scrooge.internal.TProtocols.validateFieldType(org.apache.thrift.protocol.TType.BOOL, _fieldType, "askWhy")
            askWhy = _iprot.readBool()
            _got_askWhy = true
          case _ =>
            // Any other id, for example 3, is stored whole as a blob keyed by that id so it can be
            // written out again.
            _passthroughFields = com.twitter.scrooge.internal.TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    } while (!_done)
    _iprot.readStructEnd()

    // Both fields must appear on the wire. A message without field 2 is rejected even though
    // `askWhy` would otherwise hold false.
    if (!_got_question) com.twitter.scrooge.internal.TProtocols.throwMissingRequiredField("SurveyQuestion", "question")
    if (!_got_askWhy) com.twitter.scrooge.internal.TProtocols.throwMissingRequiredField("SurveyQuestion", "askWhy")

    val _passthroughFieldsResult =
      if (_passthroughFields eq null) com.twitter.scrooge.internal.TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    // Here the offset has moved past the stop field, so the recorded end closes the range opened
    // at `_start_offset`.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        questionOffset,
        askWhy,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        question,
        askWhy,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Produces an instance with no passthrough fields. A null question is accepted here but makes
   * `write` throw.
   */
  def apply(
    question: String,
    askWhy: _root_.scala.Boolean
  ): SurveyQuestion =
    new Immutable(
      question,
      askWhy
    )

  /**
   * Always returns `Some`, so the extractor pattern matches every instance.
   */
  def unapply(_item: SurveyQuestion): _root_.scala.Option[scala.Tuple2[String, _root_.scala.Boolean]] =
    _root_.scala.Some(_item.toTuple)

  /**
   * Every method delegates to the outer codec, so decoding through this object can still return a
   * lazily decoded instance.
   */
  object Immutable extends com.twitter.scrooge.ThriftStructCodec3[SurveyQuestion] with scala.Serializable {
    override def encode(_item: SurveyQuestion, _oproto: org.apache.thrift.protocol.TProtocol): Unit = {
      _item.write(_oproto)
    }

    override def decode(_iprot: org.apache.thrift.protocol.TProtocol): SurveyQuestion =
      SurveyQuestion.decode(_iprot)

    override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[SurveyQuestion] =
      SurveyQuestion.metaData
  }

  /**
   * Immutable SurveyQuestion.
   */
  class Immutable(
      val question: String,
      val askWhy: _root_.scala.Boolean,
      override val _passthroughFields: immutable.Map[Short, TFieldBlob])
      extends SurveyQuestion {
    def this(
      question: String,
      askWhy: _root_.scala.Boolean
    ) = this(
      question,
      askWhy,
      Map.empty
    )
  }

  /**
   * Immutable SurveyQuestion, lazily decoded from the wire.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      questionOffset: Int,
      val askWhy: _root_.scala.Boolean,
      override val _passthroughFields: immutable.Map[Short, TFieldBlob])
      extends SurveyQuestion {

    /**
     * A `LazyTProtocol` output receives the original byte range unchanged, passthrough fields
     * included. Any other output re-encodes the fields one by one through the trait's `write`.
     */
    override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded from `_buf` on first access and then cached by the lazy val. A missing field gives
     * null.
     */
    lazy val question: String =
      if (questionOffset == -1)
        null
      else {
        _proto.decodeString(_buf, questionOffset)
      }

    /**
     * Override the super hash code to make it a lazy val rather than def.
     */
    override lazy val hashCode: Int = super.hashCode
  }
}

/**
 * The `Product2` view makes `_1` the question and `_2` the flag. `equals`, `hashCode` and
 * `toString` all work from that view.
 */
trait SurveyQuestion
  extends com.twitter.scrooge.ThriftStruct
  with scala.Product2[String, _root_.scala.Boolean]
  with com.twitter.scrooge.ValidatingThriftStruct[SurveyQuestion]
  with java.io.Serializable
{
  import SurveyQuestion._

  def question: String
  def askWhy: _root_.scala.Boolean

  /**
   * Empty by default. Both concrete classes override it with the map they were built with.
   */
  def _passthroughFields: immutable.Map[Short, TFieldBlob] = immutable.Map.empty

  def _1: String = question
  def _2: _root_.scala.Boolean = askWhy

  def toTuple: _root_.scala.Tuple2[String, _root_.scala.Boolean] = {
    (
      question,
      askWhy
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A passthrough blob under the requested id wins over the known field, so the known value is
    // encoded only when no blob exists.
    val _passthrough = _passthroughFields.get(_fieldId)
    if (_passthrough.isDefined) return _passthrough
    // 32 bytes is only the starting size of the buffer.
    val _buff = new org.apache.thrift.transport.TMemoryBuffer(32)
    val _oprot = new org.apache.thrift.protocol.TCompactProtocol(_buff)
    val _fieldOpt: _root_.scala.Option[org.apache.thrift.protocol.TField] = _fieldId match {
      case 1 =>
        // A null question is treated as unset and yields `None`, like an unknown id.
        if (question ne null) {
          _oprot.writeString(question)
          _root_.scala.Some(SurveyQuestion.QuestionField)
        } else {
          _root_.scala.None
        }
      case 2 =>
        _oprot.writeBool(askWhy)
        _root_.scala.Some(SurveyQuestion.AskWhyField)
      case _ => _root_.scala.None
    }
    if (_fieldOpt.isDefined) {
      _root_.scala.Some(new TFieldBlob(_fieldOpt.get, com.twitter.io.Buf.ByteArray.Owned(_buff.getArray)))
    } else {
      _root_.scala.None
    }
  }

  /**
   * Collects the blobs that getFieldBlob returns for the given field ids.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable.Map[Short, TFieldBlob] =
    // Ids that produce no blob are left out, and a repeated id ends up as a single key.
    ids.flatMap { id => getFieldBlob(id).map { fieldBlob => (id, fieldBlob) } }.toMap

  /**
   * Sets a field using a TFieldBlob. Any known field will be deserialized into the struct.
   * Any unknown field will be placed into the _passthroughFields map.
   */
  def setField(_blob: TFieldBlob): SurveyQuestion = {
    var question: String = this.question
    var askWhy: _root_.scala.Boolean = this.askWhy
    var `_passthroughFields`: immutable.Map[Short, TFieldBlob] = this._passthroughFields
    // The blob supplies a protocol over its own bytes, which is used to decode ids 1 and 2.
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        question = _iprot.readString()
      case 2 =>
        askWhy = _iprot.readBool()
      // An unknown id replaces any earlier blob stored under the same id.
      case _ =>
        `_passthroughFields` += (_blob.id -> _blob)
    }
    new Immutable(
      question,
      askWhy,
      `_passthroughFields`
    )
  }

  /**
   * If the specified field is known, it is reverted to its default value. In any case the
   * field is removed from the _passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): SurveyQuestion = {
    var question: String = this.question
    var askWhy: _root_.scala.Boolean = this.askWhy

    // Unsetting id 1 leaves the question null, so a later `write` on the result throws in
    // `validate`. Id 2 goes back to false. Any other id only leaves the passthrough map.
    _fieldId match {
      case 1 =>
        question = null
      case 2 =>
        askWhy = false
      case _ =>
    }
    new Immutable(
      question,
      askWhy,
      _passthroughFields - _fieldId
    )
  }

  def unsetQuestion: SurveyQuestion = unsetField(1)

  def unsetAskWhy: SurveyQuestion = unsetField(2)


  /**
   * `validate` runs before `writeStructBegin`, so a null question throws before any bytes reach
   * the protocol, and the null check below never skips the field.
   */
  override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    SurveyQuestion.validate(this)
    _oprot.writeStructBegin(Struct)
    if (question ne null) {
      _oprot.writeFieldBegin(QuestionField)
      _oprot.writeString(question)
      _oprot.writeFieldEnd()
    }
    _oprot.writeFieldBegin(AskWhyField)
    _oprot.writeBool(askWhy)
    _oprot.writeFieldEnd()
    com.twitter.scrooge.internal.TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * By default the passthrough map is carried over, unlike `withoutPassthroughFields`.
   */
  def copy(
    question: String = this.question,
    askWhy: _root_.scala.Boolean = this.askWhy,
    _passthroughFields: immutable.Map[Short, TFieldBlob] = this._passthroughFields
  ): SurveyQuestion =
    new Immutable(
      question,
      askWhy,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[SurveyQuestion]

  /**
   * Compares the two field values in order and then the passthrough maps. Two structs with equal
   * fields but different unknown fields are therefore unequal, while lazy and eager instances with
   * equal values compare equal.
   */
  private[this] def _equals(other: SurveyQuestion): Boolean =
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[SurveyQuestion])

  /**
   * The hash covers only the product elements, so equal structs, which need equal elements, still
   * hash alike.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productPrefix: String = "SurveyQuestion"

  def _codec: com.twitter.scrooge.ValidatingThriftStructCodec3[SurveyQuestion] = SurveyQuestion

  // Creates a builder seeded with this instance's field values.
  def newBuilder(): com.twitter.scrooge.StructBuilder[SurveyQuestion] = new SurveyQuestionStructBuilder(Some(this), fieldTypes)
}

/**
 * Slot 0 holds the question and slot 1 the flag. A null slot means that field was never set on the
 * builder.
 */
private[models] class SurveyQuestionStructBuilder(instance: Option[SurveyQuestion], fieldTypes: IndexedSeq[ClassTag[_]]) extends com.twitter.scrooge.StructBuilder[SurveyQuestion](fieldTypes) {
  def build(): SurveyQuestion = {
    val _fieldArray = fieldArray

    // Each unset slot falls back to the seed instance's value. The result is built through
    // `apply`, so it has no passthrough fields.
    if (instance.isDefined) {
      // Abstractly this is "copy(field1 = if (field1set) field1.get else this.field1, ...)"
      val instanceValue = instance.get
      SurveyQuestion(
        (if (_fieldArray(0) == null) instanceValue.question else _fieldArray(0).asInstanceOf[String]),
        (if (_fieldArray(1) == null) instanceValue.askWhy else _fieldArray(1).asInstanceOf[_root_.scala.Boolean])
      )
    } else {
      // Without a seed every slot must be filled; setting only the question, for example, throws
      // `InvalidFieldsException`.
      if (_fieldArray.contains(null)) throw new com.twitter.scrooge.InvalidFieldsException(structBuildError("SurveyQuestion"))
      SurveyQuestion(
        _fieldArray(0).asInstanceOf[String],
        _fieldArray(1).asInstanceOf[_root_.scala.Boolean]
      )
    }
  }
}
