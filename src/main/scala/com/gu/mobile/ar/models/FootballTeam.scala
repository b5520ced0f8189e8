/*
 * Models a football team as a Thrift struct with six required fields, and provides the codec that
 * reads and writes it. On decode, fields arrive in any order. Field ids 1–6 fill the known values,
 * and any other id is kept as a passthrough blob that write later re-emits. Decoding produces
 * either an eager Immutable or, for a LazyTProtocol, a LazyImmutable that keeps only offsets for
 * the four strings. Changes go through copy, setField, unsetField or FootballTeamStructBuilder,
 * each of which returns a new instance rather than changing the receiver.
 */
package com.gu.mobile.ar.models

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol,
  ThriftStruct,
  ThriftStructCodec3,
  ThriftStructField,
  ThriftStructFieldInfo,
  ThriftStructMetaData,
  ValidatingThriftStructCodec3,
  StructBuilderFactory,
  StructBuilder,
  TFieldBlob
}
import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.thrift_validation.ThriftValidationViolation
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder

/**
 * Common interface for both implementations; Product6 exposes the six values in field-id order,
 * and equality and hashing are built on that.
 */
trait FootballTeam 
  extends ThriftStruct
  with scala.Product6[String, String, String, String, Int, Seq[Scorer]]
  with com.twitter.scrooge.ValidatingThriftStruct[FootballTeam]
  with java.io.Serializable
{
  import FootballTeam._

  /**
   * Field ids 1 to 6 follow this declaration order, and every match on field ids below relies on
   * that mapping.
   */
  def id: String
  def name: String
  def shortCode: String
  def crestUri: String
  def score: Int
  def scorers: Seq[Scorer]

  /**
   * Empty here; Immutable and LazyImmutable override it with whatever unknown fields were decoded
   * or set.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty
  def _1 = id
  def _2 = name
  def _3 = shortCode
  def _4 = crestUri
  def _5 = score
  def _6 = scorers

  def toTuple: _root_.scala.Tuple6[String, String, String, String, Int, Seq[Scorer]] = {
    (id, name, shortCode, crestUri, score, scorers)
  }

  /**
   * Returns a stored passthrough blob for the id if one exists. Otherwise it serialises just that
   * field's value with TCompactProtocol, whatever protocol the struct normally uses, and wraps the
   * resulting bytes with the field header. A null reference field or an unknown id yields None.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      // Starts at 32 bytes; the memory buffer grows as longer strings or scorer lists are written.
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)

      val _fieldOpt: _root_.scala.Option[TField] = _fieldId match {
        case 1 =>
          if (id ne null) {
            _oprot.writeString(id)
            _root_.scala.Some(FootballTeam.IdField)
          } else {
            _root_.scala.None
          }
        case 2 =>
          if (name ne null) {
            _oprot.writeString(name)
            _root_.scala.Some(FootballTeam.NameField)
          } else {
            _root_.scala.None
          }
        case 3 =>
          if (shortCode ne null) {
            _oprot.writeString(shortCode)
            _root_.scala.Some(FootballTeam.ShortCodeField)
          } else {
            _root_.scala.None
          }
        case 4 =>
          if (crestUri ne null) {
            _oprot.writeString(crestUri)
            _root_.scala.Some(FootballTeam.CrestUriField)
          } else {
            _root_.scala.None
          }
        // score is a primitive, so it always produces a blob, even when it is zero.
        case 5 =>
          _oprot.writeI32(score)
          _root_.scala.Some(FootballTeam.ScoreField)
        case 6 =>
          if (scorers ne null) {
            FootballTeam.writeScorersValue(_oprot, scorers)
            _root_.scala.Some(FootballTeam.ScorersField)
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
   * Ids with no blob are dropped, and a repeated id keeps a single map entry, so the map can be
   * smaller than the input.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Decodes the blob's value with the blob's own protocol into a copy of the current values. For
   * example, a blob with id 3 replaces shortCode, while a blob with id 9 leaves all six values
   * alone and is added to the passthrough map, replacing any entry with the same id.
   */
  def setField(_blob: TFieldBlob): FootballTeam = {
    var id: String = this.id
    var name: String = this.name
    var shortCode: String = this.shortCode
    var crestUri: String = this.crestUri
    var score: Int = this.score
    var scorers: Seq[Scorer] = this.scorers
    var _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        id = _iprot.readString()
      case 2 =>
        name = _iprot.readString()
      case 3 =>
        shortCode = _iprot.readString()
      case 4 =>
        crestUri = _iprot.readString()
      case 5 =>
        score = _iprot.readI32()
      case 6 =>
        scorers = FootballTeam.readScorersValue(_iprot)
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      id,
      name,
      shortCode,
      crestUri,
      score,
      scorers,
      _passthroughFields
    )
  }

  /**
   * Clears one field to null, 0 or Nil and drops any passthrough entry with that id. Clearing id,
   * name, shortCode or crestUri gives a struct whose write throws, because validate rejects the
   * null.
   */
  def unsetField(_fieldId: Short): FootballTeam = {
    var id: String = this.id
    var name: String = this.name
    var shortCode: String = this.shortCode
    var crestUri: String = this.crestUri
    var score: Int = this.score
    var scorers: Seq[Scorer] = this.scorers

    _fieldId match {
      case 1 => id = null
      case 2 => name = null
      case 3 => shortCode = null
      case 4 => crestUri = null
      case 5 => score = 0
      case 6 => scorers = Nil
      case _ =>
    }
    new Immutable(
      id,
      name,
      shortCode,
      crestUri,
      score,
      scorers,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Convenience wrappers; each number is the field id from the companion's TField constants.
   */
  def unsetId: FootballTeam = unsetField(1)

  def unsetName: FootballTeam = unsetField(2)

  def unsetShortCode: FootballTeam = unsetField(3)

  def unsetCrestUri: FootballTeam = unsetField(4)

  def unsetScore: FootballTeam = unsetField(5)

  def unsetScorers: FootballTeam = unsetField(6)

  /**
   * Validation runs before anything is written, so a missing required reference field throws
   * TProtocolException without leaving a half-written struct on the protocol.
   */
  override def write(_oprot: TProtocol): Unit = {
    FootballTeam.validate(this)
    _oprot.writeStructBegin(FootballTeam.Struct)
    if (id ne null) {
      _oprot.writeFieldBegin(FootballTeam.IdField)
      _oprot.writeString(this.id)
      _oprot.writeFieldEnd()
    }
    if (name ne null) {
      _oprot.writeFieldBegin(FootballTeam.NameField)
      _oprot.writeString(this.name)
      _oprot.writeFieldEnd()
    }
    if (shortCode ne null) {
      _oprot.writeFieldBegin(FootballTeam.ShortCodeField)
      _oprot.writeString(this.shortCode)
      _oprot.writeFieldEnd()
    }
    if (crestUri ne null) {
      _oprot.writeFieldBegin(FootballTeam.CrestUriField)
      _oprot.writeString(this.crestUri)
      _oprot.writeFieldEnd()
    }
    // Written unconditionally because an Int has no null state.
    _oprot.writeFieldBegin(FootballTeam.ScoreField)
    _oprot.writeI32(this.score)
    _oprot.writeFieldEnd()
    if (scorers ne null) {
      _oprot.writeFieldBegin(FootballTeam.ScorersField)
      FootballTeam.writeScorersValue(_oprot, this.scorers)
      _oprot.writeFieldEnd()
    }
    // Appends any passthrough fields and completes the struct, so unknown fields survive a
    // decode–write round trip.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Every argument defaults to the current value, and the result is always an eager Immutable,
   * even when the receiver was lazily decoded.
   */
  def copy(
    id: String = this.id,
    name: String = this.name,
    shortCode: String = this.shortCode,
    crestUri: String = this.crestUri,
    score: Int = this.score,
    scorers: Seq[Scorer] = this.scorers,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): FootballTeam =
    new Immutable(
      id,
      name,
      shortCode,
      crestUri,
      score,
      scorers,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[FootballTeam]

  /**
   * Compares the six product elements in order plus the passthrough maps, so two teams with equal
   * values but different unknown fields are not equal.
   */
  private[this] def _equals(other: FootballTeam): Boolean =
    this.productArity == other.productArity &&
    this.productIterator.sameElements(other.productIterator) &&
    this._passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
    _equals(other.asInstanceOf[FootballTeam])

  /**
   * Hashes the product elements and prefix only, which keeps equal structs hashing equally even
   * though passthrough fields are left out.
   */
  override def hashCode(): Int = scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = scala.runtime.ScalaRunTime._toString(this)


  override def productPrefix: String = "FootballTeam"

  def _codec: ValidatingThriftStructCodec3[FootballTeam] = FootballTeam

  /**
   * Seeds the builder with this instance, so any slot left unset keeps this struct's value.
   */
  def newBuilder(): StructBuilder[FootballTeam] = new FootballTeamStructBuilder(Some(this), FootballTeam.fieldTypes)
}

object FootballTeam
  extends ValidatingThriftStructCodec3[FootballTeam]
  with StructBuilderFactory[FootballTeam]
  with scala.Serializable
{
  import scala.reflect.{ClassTag, classTag}

  /**
   * The numeric ids and wire types here must match the cases in getFieldBlob, setField and
   * decodeInternal; TField is also what write puts on the wire.
   */
  val Struct = new TStruct("FootballTeam")
  val IdField = new TField("id", TType.STRING, 1)
  val IdFieldManifest = manifest[String]
  val NameField = new TField("name", TType.STRING, 2)
  val NameFieldManifest = manifest[String]
  val ShortCodeField = new TField("shortCode", TType.STRING, 3)
  val ShortCodeFieldManifest = manifest[String]
  val CrestUriField = new TField("crestUri", TType.STRING, 4)
  val CrestUriFieldManifest = manifest[String]
  val ScoreField = new TField("score", TType.I32, 5)
  val ScoreFieldManifest = manifest[Int]
  val ScorersField = new TField("scorers", TType.LIST, 6)
  val ScorersFieldManifest = manifest[Seq[Scorer]]

  /**
   * List positions 0–5 are indexed directly by validateNewInstance and validateInstanceValue, so
   * the order must stay id, name, shortCode, crestUri, score, scorers. The last argument of each
   * entry carries the same value that unsafeEmpty uses.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      IdField,
      false,
      true,
      IdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      Option("empty")
    ),
    new ThriftStructFieldInfo(
      NameField,
      false,
      true,
      NameFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      Option("empty")
    ),
    new ThriftStructFieldInfo(
      ShortCodeField,
      false,
      true,
      ShortCodeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      Option("empty")
    ),
    new ThriftStructFieldInfo(
      CrestUriField,
      false,
      true,
      CrestUriFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      Option("empty")
    ),
    new ThriftStructFieldInfo(
      ScoreField,
      false,
      true,
      ScoreFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      Option(0)
    ),
    new ThriftStructFieldInfo(
      ScorersField,
      false,
      true,
      ScorersFieldManifest,
      _root_.scala.None,
      Some(manifest[Scorer]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      Option(Nil)
    )
  )

  val structAnnotations: immutable$Map[String, String] =
    immutable$Map.empty[String, String]

  /**
   * Slot types for the struct builder, in the same 0–5 order; scorers is recorded as Seq[_]
   * because a ClassTag cannot carry the element type.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq(classTag[String], classTag[String], classTag[String], classTag[String], classTag[Int], classTag[Seq[_]])

  /**
   * Accessors for metadata users; getValue casts to the caller's R without checking, so asking for
   * the wrong type fails only where the value is used.
   */
  private[this] val structFields = Seq[ThriftStructField[FootballTeam]](
    new ThriftStructField[FootballTeam](
      IdField,
      _root_.scala.Some.apply[Manifest[String]](FootballTeam.IdFieldManifest),
      classOf[FootballTeam]) {
    def getValue[R](struct: FootballTeam): R = struct.id.asInstanceOf[R]
  },
    new ThriftStructField[FootballTeam](
      NameField,
      _root_.scala.Some.apply[Manifest[String]](FootballTeam.NameFieldManifest),
      classOf[FootballTeam]) {
    def getValue[R](struct: FootballTeam): R = struct.name.asInstanceOf[R]
  },
    new ThriftStructField[FootballTeam](
      ShortCodeField,
      _root_.scala.Some.apply[Manifest[String]](FootballTeam.ShortCodeFieldManifest),
      classOf[FootballTeam]) {
    def getValue[R](struct: FootballTeam): R = struct.shortCode.asInstanceOf[R]
  },
    new ThriftStructField[FootballTeam](
      CrestUriField,
      _root_.scala.Some.apply[Manifest[String]](FootballTeam.CrestUriFieldManifest),
      classOf[FootballTeam]) {
    def getValue[R](struct: FootballTeam): R = struct.crestUri.asInstanceOf[R]
  },
    new ThriftStructField[FootballTeam](
      ScoreField,
      _root_.scala.Some.apply[Manifest[Int]](FootballTeam.ScoreFieldManifest),
      classOf[FootballTeam]) {
    def getValue[R](struct: FootballTeam): R = struct.score.asInstanceOf[R]
  },
    new ThriftStructField[FootballTeam](
      ScorersField,
      _root_.scala.Some.apply[Manifest[Seq[Scorer]]](FootballTeam.ScorersFieldManifest),
      classOf[FootballTeam]) {
    def getValue[R](struct: FootballTeam): R = struct.scorers.asInstanceOf[R]
  }
  )

  override lazy val metaData: ThriftStructMetaData[FootballTeam] = {
    ThriftStructMetaData(FootballTeam, structFields, fieldInfos, Nil, structAnnotations)
  }

  /**
   * Throws on the first null among the four strings and scorers, checked in that order; score
   * needs no check.
   */
  def validate(_item: FootballTeam): Unit = {
    if (_item.id == null) throw new TProtocolException("Required field id cannot be null")
    if (_item.name == null) throw new TProtocolException("Required field name cannot be null")
    if (_item.shortCode == null) throw new TProtocolException("Required field shortCode cannot be null")
    if (_item.crestUri == null) throw new TProtocolException("Required field crestUri cannot be null")
    if (_item.scorers == null) throw new TProtocolException("Required field scorers cannot be null")
  }

  /**
   * Unlike validate, this collects every problem instead of stopping at the first. For each field
   * it records MissingRequiredField when the value is null and adds whatever validateField reports
   * for that value.
   */
  def validateNewInstance(item: FootballTeam): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
      if (item.id == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
      buf ++= validateField(item.id)
      if (item.name == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(1))
      buf ++= validateField(item.name)
      if (item.shortCode == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(2))
      buf ++= validateField(item.shortCode)
      if (item.crestUri == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(3))
      buf ++= validateField(item.crestUri)
      buf ++= validateField(item.score)
      if (item.scorers == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(5))
      buf ++= validateField(item.scorers)
    buf.toList
  }

  /**
   * Runs annotation-driven checks per field; every fieldInfos entry has an empty annotation map,
   * and violations are gathered into a set so duplicates collapse.
   */
  def validateInstanceValue(item: FootballTeam): Set[ThriftValidationViolation] = {
    val validations = scala.collection.mutable.Set.empty[ThriftValidationViolation]
      validations ++= validateFieldValue("id", item.id, fieldInfos(0).fieldAnnotations, _root_.scala.None)
      validations ++= validateFieldValue("name", item.name, fieldInfos(1).fieldAnnotations, _root_.scala.None)
      validations ++= validateFieldValue("shortCode", item.shortCode, fieldInfos(2).fieldAnnotations, _root_.scala.None)
      validations ++= validateFieldValue("crestUri", item.crestUri, fieldInfos(3).fieldAnnotations, _root_.scala.None)
      validations ++= validateFieldValue("score", item.score, fieldInfos(4).fieldAnnotations, _root_.scala.None)
      validations ++= validateFieldValue("scorers", item.scorers, fieldInfos(5).fieldAnnotations, _root_.scala.None)
    validations.toSet
  }

  /**
   * Strips unknown fields recursively: the result uses the constructor that sets an empty
   * passthrough map, and each scorer is rebuilt through Scorer.withoutPassthroughFields.
   */
  def withoutPassthroughFields(original: FootballTeam): FootballTeam =
    new Immutable(
      id =
        original.id,
      name =
        original.name,
      shortCode =
        original.shortCode,
      crestUri =
        original.crestUri,
      score =
        original.score,
      scorers =
        original.scorers.map { field =>
          Scorer.withoutPassthroughFields(field)
        }
    )

  /**
   * Placeholder that passes validate, because every required reference is non-null; its values
   * match the last argument of each fieldInfos entry.
   */
  lazy val unsafeEmpty: FootballTeam = {
    val id: String = "empty"
    val name: String = "empty"
    val shortCode: String = "empty"
    val crestUri: String = "empty"
    val score: Int = 0
    val scorers: Seq[Scorer] = Nil

    new Immutable(
      id,
      name,
      shortCode,
      crestUri,
      score,
      scorers,
      TProtocols.NoPassthroughFields
    )
  }

  /**
   * With no base instance, build throws unless all six slots have been set.
   */
  def newBuilder(): StructBuilder[FootballTeam] = new FootballTeamStructBuilder(_root_.scala.None, fieldTypes)

  override def encode(_item: FootballTeam, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * A LazyTProtocol is detected by type and gets the lazy path; every other protocol is decoded
   * eagerly.
   */
  override def decode(_iprot: TProtocol): FootballTeam =
    _iprot match {
      case i: LazyTProtocol => decodeInternal(i, true)
      case i => decodeInternal(i, false)
    }

  private[models] def eagerDecode(_iprot: TProtocol): FootballTeam =
    decodeInternal(_iprot, false)

  /**
   * Loops over fields until STOP, dispatching on field id. In lazy mode the four strings are
   * skipped and only their buffer offsets are kept, while score and scorers are always decoded
   * immediately. A repeated id overwrites the earlier value. After the loop, any of the six fields
   * that never appeared throws, including score.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): FootballTeam = {
    var idOffset: Int = -1
      var id: String = null
      var _got_id = false
    var nameOffset: Int = -1
      var name: String = null
      var _got_name = false
    var shortCodeOffset: Int = -1
      var shortCode: String = null
      var _got_shortCode = false
    var crestUriOffset: Int = -1
      var crestUri: String = null
      var _got_crestUri = false
      var score: Int = 0
      var _got_score = false
      var scorers: Seq[Scorer] = Nil
      var _got_scorers = false
    // Stays null until the first unknown field, so a struct without extras ends up sharing
    // NoPassthroughFields instead of an empty builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin so that the start and end offsets bracket the whole encoded
    // struct, which LazyImmutable.write later copies verbatim.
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
            // Rejects a field whose wire type does not match the schema before its payload is
            // read.
            TProtocols.validateFieldType(TType.STRING, _fieldType, "id")
            if (lazily) {
              idOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              id = _iprot.readString()
            }
            _got_id = true
          case 2 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "name")
            if (lazily) {
              nameOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              name = _iprot.readString()
            }
            _got_name = true
          case 3 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "shortCode")
            if (lazily) {
              shortCodeOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              shortCode = _iprot.readString()
            }
            _got_shortCode = true
          case 4 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "crestUri")
            if (lazily) {
              crestUriOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              crestUri = _iprot.readString()
            }
            _got_crestUri = true
          case 5 =>
            TProtocols.validateFieldType(TType.I32, _fieldType, "score")
            score = _iprot.readI32()
            _got_score = true
          case 6 =>
            TProtocols.validateFieldType(TType.LIST, _fieldType, "scorers")
            scorers = readScorersValue(_iprot)
            _got_scorers = true
          case _ =>
            // Any id outside 1–6 is captured with its bytes rather than skipped, so the data can
            // be written back out unchanged.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_id) TProtocols.throwMissingRequiredField("FootballTeam", "id")
    if (!_got_name) TProtocols.throwMissingRequiredField("FootballTeam", "name")
    if (!_got_shortCode) TProtocols.throwMissingRequiredField("FootballTeam", "shortCode")
    if (!_got_crestUri) TProtocols.throwMissingRequiredField("FootballTeam", "crestUri")
    if (!_got_score) TProtocols.throwMissingRequiredField("FootballTeam", "score")
    if (!_got_scorers) TProtocols.throwMissingRequiredField("FootballTeam", "scorers")

    val _passthroughFieldsResult =
      if (_passthroughFields == null)
        TProtocols.NoPassthroughFields
      else
        _passthroughFields.result()
    // In lazy mode the buffer and offsets are handed over instead of strings; the protocol's
    // current offset, just past the struct end, marks where the raw bytes stop.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        idOffset,
        nameOffset,
        shortCodeOffset,
        crestUriOffset,
        score,
        scorers,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        id,
        name,
        shortCode,
        crestUri,
        score,
        scorers,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Codec view of the eager class; every member delegates to the companion, so decoding through it
   * can still yield a lazy instance.
   */
  object Immutable extends ThriftStructCodec3[FootballTeam] with scala.Serializable {
    override def encode(_item: FootballTeam, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): FootballTeam = FootballTeam.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[FootballTeam] = FootballTeam.metaData
  }

  /**
   * The default read-only implementation of FootballTeam.  Use the FootballTeam.apply
   * method to construct new instances.
   */
  class Immutable(
      val id: String,
      val name: String,
      val shortCode: String,
      val crestUri: String,
      val score: Int,
      val scorers: Seq[Scorer],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends FootballTeam {
    /**
     * Convenience constructor that starts with no passthrough fields; apply and
     * withoutPassthroughFields use it.
     */
    def this(
      id: String,
      name: String,
      shortCode: String,
      crestUri: String,
      score: Int,
      scorers: Seq[Scorer] = Nil
    ) = this(
      id,
      name,
      shortCode,
      crestUri,
      score,
      scorers,
      Map.empty
    )
  }

  /**
   * Read-only implementation of FootballTeam that decodes its string fields lazily
   * from the buffer it was read from.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      idOffset: Int,
      nameOffset: Int,
      shortCodeOffset: Int,
      crestUriOffset: Int,
      val score: Int,
      val scorers: Seq[Scorer],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends FootballTeam {

    /**
     * When the target is also a LazyTProtocol, the original bytes are copied unchanged with no
     * validation or re-encoding. For example, offsets 10 and 58 copy 48 bytes. Any other protocol
     * takes the normal path, which first forces the lazy strings.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * An offset of -1 means the field was never seen and gives null. Otherwise the string is
     * decoded from the shared buffer on first access and cached, so that buffer must not be
     * changed while this instance is in use.
     */
    lazy val id: String =
      if (idOffset == -1)
        null
      else {
        _proto.decodeString(_buf, idOffset)
      }
    lazy val name: String =
      if (nameOffset == -1)
        null
      else {
        _proto.decodeString(_buf, nameOffset)
      }
    lazy val shortCode: String =
      if (shortCodeOffset == -1)
        null
      else {
        _proto.decodeString(_buf, shortCodeOffset)
      }
    lazy val crestUri: String =
      if (crestUriOffset == -1)
        null
      else {
        _proto.decodeString(_buf, crestUriOffset)
      }

    /**
     * Lazily computed and cached hash code.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * scorers defaults to Nil and passthrough fields to empty; nothing is validated here, so nulls
   * only fail at write time.
   */
  def apply(
    id: String,
    name: String,
    shortCode: String,
    crestUri: String,
    score: Int,
    scorers: Seq[Scorer] = Nil
  ): FootballTeam =
    new Immutable(
      id,
      name,
      shortCode,
      crestUri,
      score,
      scorers
    )

  /**
   * Always Some, because every FootballTeam has all six values available as a tuple.
   */
  def unapply(_item: FootballTeam): _root_.scala.Option[_root_.scala.Tuple6[String, String, String, String, Int, Seq[Scorer]]] =
    _root_.scala.Some(_item.toTuple)

  /**
   * Reads a list header and decodes each element with Scorer.decode; an empty list gives an empty
   * Seq.
   */
  private[models] def readScorersValue(_iprot: TProtocol): Seq[Scorer] = {
    TProtocols().readList(
      _iprot,
      { _iprot =>
        Scorer.decode(_iprot)
      }
    )
  }

  /**
   * Writes the list header with element type STRUCT, then each scorer through its own write, which
   * validates that scorer.
   */
  private def writeScorersValue(_oprot: TProtocol, _value: Seq[Scorer]): Unit = {
    TProtocols().writeList(
      _oprot,
      _value,
      TType.STRUCT,
      { (proto: TProtocol, elem: Scorer) =>
        elem.write(proto)
      }
    )
  }

}
