/*
 * Defines the Thrift struct Scorer, with a required string player (id 1), a required i32
 * timeInMinutes (id 2) and an optional string additionalInfo (id 3), together with its codec,
 * validation and builders. Decoding reads fields until STOP, keeps unknown ids as passthrough
 * blobs, and fails when either required field is absent. When the input is a LazyTProtocol,
 * strings are kept as buffer offsets in LazyImmutable and decoded on first access; otherwise an
 * Immutable is built. The trait supplies encoding, field-blob access, copying and equality, and
 * every change returns a new Immutable.
 */
package com.gu.mobile.ar.models
import com.twitter.io.Buf
import com.twitter.scrooge.{
  InvalidFieldsException, LazyTProtocol, StructBuilder, StructBuilderFactory,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.TProtocols
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => ImmutableMap}
import scala.collection.mutable.Builder
import scala.reflect.{ClassTag, classTag}

/**
 * The companion object is the codec that decode and encode route through, and it is also the
 * factory for builders and instances.
 */
object Scorer extends ValidatingThriftStructCodec3[Scorer] with StructBuilderFactory[Scorer] with Serializable {
  val Struct = new TStruct("Scorer")
  val PlayerField = new TField("player", TType.STRING, 1)
  val PlayerFieldManifest = implicitly[Manifest[String]]
  val TimeInMinutesField = new TField("timeInMinutes", TType.I32, 2)
  val TimeInMinutesFieldManifest = implicitly[Manifest[Int]]
  val AdditionalInfoField = new TField("additionalInfo", TType.STRING, 3)
  val AdditionalInfoFieldManifest = implicitly[Manifest[String]]

  /**
   * The two boolean flags mark player and timeInMinutes as required and additionalInfo as
   * optional, matching the checks in decodeInternal. The last Option holds the same placeholder
   * values that unsafeEmpty uses.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      PlayerField,
      false,
      true,
      PlayerFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap[String, String](),
      ImmutableMap[String, String](),
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      TimeInMinutesField,
      false,
      true,
      TimeInMinutesFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap[String, String](),
      ImmutableMap[String, String](),
      _root_.scala.None,
      _root_.scala.Option(0)
    ),
    new ThriftStructFieldInfo(
      AdditionalInfoField,
      true,
      false,
      AdditionalInfoFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap[String, String](),
      ImmutableMap[String, String](),
      _root_.scala.None,
      _root_.scala.Option("empty")
    )
  )

  val structAnnotations: ImmutableMap[String, String] =
    ImmutableMap[String, String]()

  /**
   * Order matters: index 0, 1 and 2 are the slots ScorerStructBuilder reads as player,
   * timeInMinutes and additionalInfo.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq(
    classTag[String],
    classTag[Int],
    classTag[Option[String]]
  )

  /**
   * Each entry reads its field from a struct and casts it to the caller's type parameter, so
   * asking for the wrong type fails only when the value is used.
   */
  private[this] val structFields: Seq[ThriftStructField[Scorer]] = scala.List[ThriftStructField[Scorer]](
    new com.twitter.scrooge.ThriftStructField[Scorer](
      PlayerField,
      _root_.scala.Some(PlayerFieldManifest),
      classOf[Scorer])
    {
      def getValue[Player_R](struct: Scorer): Player_R = struct.player.asInstanceOf[Player_R]
    },
    new com.twitter.scrooge.ThriftStructField[Scorer](
      TimeInMinutesField,
      _root_.scala.Some(TimeInMinutesFieldManifest),
      classOf[Scorer])
    {
      def getValue[TimeInMinutes_R](struct: Scorer): TimeInMinutes_R = struct.timeInMinutes.asInstanceOf[TimeInMinutes_R]
    },
    new com.twitter.scrooge.ThriftStructField[Scorer](
      AdditionalInfoField,
      _root_.scala.Some(AdditionalInfoFieldManifest),
      classOf[Scorer])
    {
      def getValue[AdditionalInfo_R](struct: Scorer): AdditionalInfo_R = struct.additionalInfo.asInstanceOf[AdditionalInfo_R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[Scorer] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Only player is checked, because timeInMinutes is a primitive and cannot be null. write calls
   * this first, so a Scorer whose player was unset cannot be encoded.
   */
  def `validate`(_item: Scorer): Unit = {
    if (_item.player == null) throw new _root_.org.apache.thrift.protocol.TProtocolException("Required field player cannot be null")
  }

  /**
   * Collects issues rather than throwing: a null player adds a MissingRequiredField for
   * fieldInfos(0), and then each field's own validateField results are appended.
   */
  override def validateNewInstance(item: Scorer): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    import com.twitter.scrooge.validation.MissingRequiredField
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]

    if (item.player == null) {
      buf += MissingRequiredField(fieldInfos(0))
    }
    buf ++= validateField(item.player)
    buf ++= validateField(item.timeInMinutes)
    buf ++= validateField(item.additionalInfo)
    buf.toList
  }

  /**
   * Each field is checked against its annotation map from fieldInfos. All of these maps are empty
   * here, and the results are merged into one set, so duplicate violations collapse.
   */
  override def validateInstanceValue(item: Scorer): Set[com.twitter.scrooge.thrift_validation.ThriftValidationViolation] = {
    val violations = scala.collection.mutable.Set.empty[com.twitter.scrooge.thrift_validation.ThriftValidationViolation]

    violations ++= validateFieldValue(
      "player",
      item.player,
      fieldInfos(0).fieldAnnotations,
      None)

    violations ++= validateFieldValue(
      "timeInMinutes",
      item.timeInMinutes,
      fieldInfos(1).fieldAnnotations,
      None)

    violations ++= validateFieldValue(
      "additionalInfo",
      item.additionalInfo,
      fieldInfos(2).fieldAnnotations,
      None)
    violations.toSet
  }

  /**
   * Rebuilds an eager Immutable with the same three values and an empty passthrough map. A lazy
   * instance is decoded as a side effect.
   */
  def withoutPassthroughFields(original: Scorer): Scorer =
    new Immutable(
      player = original.player,
      timeInMinutes = original.timeInMinutes,
      additionalInfo = original.additionalInfo
    )

  /**
   * The builder starts with no base instance, so build requires all three slots to be set.
   */
  def newBuilder(): StructBuilder[Scorer] = new ScorerStructBuilder(_root_.scala.None, fieldTypes)

  override def encode(_item: Scorer, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * The protocol's runtime type picks the path. Only a LazyTProtocol yields a LazyImmutable;
   * anything else is read eagerly.
   */
  override def decode(_iprot: TProtocol): Scorer =
    _iprot match {
      case _: LazyTProtocol => decodeInternal(_iprot, true)
      case _ => decodeInternal(_iprot, false)
    }

  private[models] def eagerDecode(_iprot: TProtocol): Scorer = {
    decodeInternal(_iprot, false)
  }

  // When decoding lazily, strings are only skipped and their offsets kept for later decoding.
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): Scorer = {
    // An offset of -1 means the field was not seen, and LazyImmutable maps it to null or None.
    var playerOffset: Int = -1
    var player: String = null
    var _got_player = false
    var timeInMinutes: Int = 0
    var _got_timeInMinutes = false
    var additionalInfoOffset: Int = -1
    var additionalInfo: _root_.scala.Option[String] = _root_.scala.None
    var _passthroughFields: Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false
    // The start offset is taken before readStructBegin, so the span from here to the end offset
    // covers the whole encoded struct and can be copied back out unchanged.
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
            // A matching id with the wrong wire type is rejected rather than skipped.
            TProtocols.validateFieldType(TType.STRING, _fieldType, "player")
            if (lazily)
              playerOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              player = _iprot.readString()
            _got_player = true
          case 2 =>
            TProtocols.validateFieldType(TType.I32, _fieldType, "timeInMinutes")
            timeInMinutes = _iprot.readI32()
            _got_timeInMinutes = true
          case 3 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "additionalInfo")
            if (lazily)
              additionalInfoOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              additionalInfo = _root_.scala.Some(_iprot.readString())
          // Any id other than 1 to 3 is kept as a passthrough blob, so its bytes survive a later
          // write. The builder is created only when the first such field appears.
          case _ =>
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Required-field checks run only after the whole struct is read. For example, input with only
    // field 1 "Ann" passes the loop and then throws here for timeInMinutes.
    if (!_got_player)
      TProtocols.throwMissingRequiredField("Scorer", "player")
    if (!_got_timeInMinutes)
      TProtocols.throwMissingRequiredField("Scorer", "timeInMinutes")

    val _passthroughFieldsResult =
      if (_passthroughFields == null)
        TProtocols.NoPassthroughFields
      else
        _passthroughFields.result()
    // The end offset is read after readStructEnd, so the saved span ends just past the STOP byte.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        playerOffset,
        timeInMinutes,
        additionalInfoOffset,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        player,
        timeInMinutes,
        additionalInfo,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Builds an eager instance with no passthrough fields. additionalInfo defaults to None, and
   * player is not checked for null here.
   */
  def apply(
    player: String,
    timeInMinutes: Int,
    additionalInfo: Option[String] = _root_.scala.None
  ): Scorer = new Immutable(
    player,
    timeInMinutes,
    additionalInfo
  )

  /**
   * Always succeeds, so pattern matching on Scorer(p, t, a) never falls through on a non-null
   * value.
   */
  def unapply(_item: Scorer): _root_.scala.Option[_root_.scala.Tuple3[String, Int, Option[String]]] = _root_.scala.Some(_item.toTuple)

  /**
   * This codec delegates decoding to Scorer.decode, so decoding through it may also return the
   * lazy variant.
   */
  object Immutable extends ThriftStructCodec3[Scorer] with Serializable {
    override def encode(_item: Scorer, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): Scorer = Scorer.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[Scorer] = Scorer.metaData
  }

  /**
   * The default read-only implementation of Scorer.  You typically should not need to
   * directly reference this class; instead, use the Scorer.apply method to construct
   * new instances.
   */
  class Immutable(
      val player: String,
      val timeInMinutes: Int,
      val additionalInfo: Option[String],
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends Scorer {
    /**
     * This convenience constructor starts with an empty passthrough map.
     */
    def this(
      player: String,
      timeInMinutes: Int,
      additionalInfo: Option[String] = _root_.scala.None
    ) = this(
      player,
      timeInMinutes,
      additionalInfo,
      ImmutableMap.empty[Short, TFieldBlob]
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
      playerOffset: Int,
      val timeInMinutes: Int,
      additionalInfoOffset: Int,
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends Scorer {

    /**
     * Writing to another LazyTProtocol copies the original bytes verbatim. That copy skips
     * validate and ignores nothing, since an instance cannot change. Any other protocol re-encodes
     * through the trait's write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * The string is decoded on first access only, then cached. The backing buffer must stay
     * unchanged for as long as this instance is in use.
     */
    lazy val player: String = if (playerOffset == -1)
      null
    else {
      _proto.decodeString(_buf, playerOffset)
    }
    lazy val additionalInfo: Option[String] = if (additionalInfoOffset == -1)
      None
    else {
      Some(_proto.decodeString(_buf, additionalInfoOffset))
    }

    /**
     * The hash is computed once and cached. Computing it reads every product element, so it forces
     * both strings to be decoded.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * A placeholder instance whose values match the last fieldInfos entries: "empty", 0 and None.
   */
  lazy val unsafeEmpty: Scorer =
    new Immutable(
      "empty",
      0,
      _root_.scala.None,
      TProtocols.NoPassthroughFields)
}

/**
 * Every implementation shares this trait's equality, encoding and modification methods; only how
 * the three values are stored differs.
 */
trait Scorer
  extends ThriftStruct
  with scala.Product3[String, Int, Option[String]]
  with ValidatingThriftStruct[Scorer]
  with java.io.Serializable
{
  import Scorer._

  def player: String
  def timeInMinutes: Int
  def additionalInfo: Option[String]

  /**
   * The default is empty; Immutable and LazyImmutable override it with the map captured at decode
   * or copy time.
   */
  def _passthroughFields: ImmutableMap[Short, TFieldBlob] = ImmutableMap.empty

  /**
   * These Product3 members feed productIterator, which equals, hashCode and toString all rely on.
   */
  def _1 = player
  def _2 = timeInMinutes
  def _3 = additionalInfo

  def toTuple: _root_.scala.Tuple3[String, Int, Option[String]] = {
    (
      player,
      timeInMinutes,
      additionalInfo
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A passthrough entry with the same id takes precedence over the known field's current value.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            // An unset field yields None instead of a blob. timeInMinutes is always present, so id
            // 2 always yields a blob.
            if (player ne null) {
              _oprot.writeString(player)
              _root_.scala.Some(Scorer.PlayerField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            _oprot.writeI32(timeInMinutes)
            _root_.scala.Some(Scorer.TimeInMinutesField)
          case 3 =>
            if (additionalInfo.isDefined) {
              _oprot.writeString(additionalInfo.get)
              _root_.scala.Some(Scorer.AdditionalInfoField)
            } else {
              _root_.scala.None
            }
          case _ => _root_.scala.None
        }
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
  def getFieldBlobs(ids: TraversableOnce[Short]): ImmutableMap[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { (id, _) } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is a known field, the blob is decoded and the field is set to the decoded value.
   * If the field is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): Scorer = {
    // Starts from the current values and replaces at most one, so the result is always an eager
    // Immutable, even when this instance is lazy.
    var player: String = this.player
    var timeInMinutes: Int = this.timeInMinutes
    var additionalInfo: _root_.scala.Option[String]  = this.additionalInfo
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        player = _iprot.readString()
      case 2 =>
        timeInMinutes = _iprot.readI32()
      case 3 =>
        additionalInfo = _root_.scala.Some(_iprot.readString())
      // Unknown ids are added to or replace entries in the passthrough map; known ids are decoded
      // from the blob's protocol and never stored as passthrough.
      case _ => _passthroughFields += ((_blob.id, _blob))
    }
    new Immutable(
      player,
      timeInMinutes,
      additionalInfo,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): Scorer = {
    // Reverting player to null makes a later write throw in validate, and timeInMinutes returns to
    // 0.
    var player: String = this.player
    var timeInMinutes: Int = this.timeInMinutes
    var additionalInfo: _root_.scala.Option[String] = this.additionalInfo

    _fieldId match {
      case 1 =>
        player = null
      case 2 =>
        timeInMinutes = 0
      case 3 =>
        additionalInfo = _root_.scala.None
      case _ =>
    }
    // The id is removed from the passthrough map whatever it is, so unsetting a known id also
    // drops any passthrough blob stored under it.
    new Immutable(
      player,
      timeInMinutes,
      additionalInfo,
      _passthroughFields - _fieldId
    )
  }

  def unsetPlayer: Scorer = unsetField(1)

  def unsetTimeInMinutes: Scorer = unsetField(2)

  def unsetAdditionalInfo: Scorer = unsetField(3)


  /**
   * Fields go out in id order after validation. additionalInfo is written only when it is Some,
   * and the passthrough blobs follow through finishWritingStruct.
   */
  override def write(_oprot: TProtocol): Unit = {
    Scorer.validate(this)
    _oprot.writeStructBegin(Struct)
    if (player ne null) {
      _oprot.writeFieldBegin(PlayerField)
      _oprot.writeString(player)
      _oprot.writeFieldEnd()
    }
    _oprot.writeFieldBegin(TimeInMinutesField)
    _oprot.writeI32(timeInMinutes)
    _oprot.writeFieldEnd()
    if (additionalInfo.isDefined) {
      _oprot.writeFieldBegin(AdditionalInfoField)
      _oprot.writeString(additionalInfo.get)
      _oprot.writeFieldEnd()
    }
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Each argument defaults to the current value, so copy(timeInMinutes = 90) keeps player,
   * additionalInfo and the passthrough map unchanged.
   */
  def copy(
    player: String = this.player,
    timeInMinutes: Int = this.timeInMinutes,
    additionalInfo: Option[String] = this.additionalInfo,
    _passthroughFields: ImmutableMap[Short, TFieldBlob] = this._passthroughFields
  ): Scorer =
    new Immutable(
      player,
      timeInMinutes,
      additionalInfo,
      _passthroughFields
    )

  /**
   * Any Scorer qualifies, so an Immutable and a LazyImmutable holding the same values and
   * passthrough map compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[Scorer]

  /**
   * Values are compared element by element through productIterator, and passthrough maps must also
   * match.
   */
  private[this] def _equals(other: Scorer): Boolean =
    this.productArity == other.productArity &&
      this.productIterator.sameElements(other.productIterator) &&
      this._passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[Scorer])

  /**
   * The hash covers only the product elements and prefix, not the passthrough fields. Equal
   * instances still hash alike, because equality also requires equal elements.
   */
  override def hashCode(): Int = scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = scala.runtime.ScalaRunTime._toString(this)

  override def productPrefix: String = "Scorer"

  def _codec: ValidatingThriftStructCodec3[Scorer] = Scorer

  /**
   * The builder is seeded with this instance, so any slot left unset keeps the current value.
   */
  def newBuilder(): StructBuilder[Scorer] = new ScorerStructBuilder(_root_.scala.Some(this), fieldTypes)
}

/**
 * instance is Some when the builder came from an existing Scorer and None when it came from the
 * companion.
 */
private[models] class ScorerStructBuilder(instance: _root_.scala.Option[Scorer], fieldTypes: IndexedSeq[ClassTag[_]])
    extends StructBuilder[Scorer](fieldTypes) {

  def build(): Scorer = {
    val _fieldArray = fieldArray
    // With a base instance, each null slot falls back to that instance's value. Passthrough fields
    // are not carried into the built Scorer.
    if (instance.isDefined) {
      val instanceValue: Scorer = instance.get
      Scorer(
        if (_fieldArray(0) == null) instanceValue.player else _fieldArray(0).asInstanceOf[String],
        if (_fieldArray(1) == null) instanceValue.timeInMinutes else _fieldArray(1).asInstanceOf[Int],
        if (_fieldArray(2) == null) instanceValue.additionalInfo else _fieldArray(2).asInstanceOf[Option[String]]
      )
    } else {
      // Without a base instance, every slot must be filled: one null throws InvalidFieldsException
      // before any cast is attempted.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("Scorer"))
      Scorer(
        _fieldArray(0).asInstanceOf[String],
        _fieldArray(1).asInstanceOf[Int],
        _fieldArray(2).asInstanceOf[Option[String]]
      )
    }
  }
}
