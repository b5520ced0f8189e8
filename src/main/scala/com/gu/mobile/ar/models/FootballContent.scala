/*
 * Defines a Thrift struct for one football match record, with an object that serves as codec,
 * metadata holder and factory, and a trait whose instances are immutable values. Decoding reads
 * fields by id until STOP, rejects any missing required field, and keeps unknown ids as
 * passthrough blobs. It then builds either an eager Immutable or, for a LazyTProtocol, a
 * LazyImmutable that holds string offsets into the input buffer. Writing validates first, then
 * emits each set field in id order, followed by the passthrough fields. setField, unsetField and
 * copy return new Immutable values rather than changing the receiver, and newBuilder hands out a
 * FootballContentStructBuilder seeded with the field class tags.
 */
package com.gu.mobile.ar.models

import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo, StructBuilder, StructBuilderFactory, ThriftStructMetaData,
  ValidatingThriftStruct, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import com.twitter.io.Buf
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder
import scala.reflect.{ClassTag, classTag}
import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.thrift_validation.ThriftValidationViolation

/**
 * Companion acting as the validating codec and builder factory; the field descriptors below are
 * shared by decode, write, getFieldBlob and the metadata.
 */
object FootballContent extends ValidatingThriftStructCodec3[FootballContent] with StructBuilderFactory[FootballContent] with Serializable {
  val Struct = new TStruct("FootballContent")
  /**
   * Declared field ids are 1, 2 and 4 to 8; there is no id 3, so a field 3 arriving on the wire
   * falls into the passthrough map during decode.
   */
  val IdField = new TField("id", TType.STRING, 1)
  val IdFieldManifest = implicitly[Manifest[String]]
  val StatusField = new TField("status", TType.STRING, 2)
  val StatusFieldManifest = implicitly[Manifest[String]]
  val KickOffField = new TField("kickOff", TType.STRING, 4)
  val KickOffFieldManifest = implicitly[Manifest[String]]
  val CompetitionDisplayNameField = new TField("competitionDisplayName", TType.STRING, 5)
  val CompetitionDisplayNameFieldManifest = implicitly[Manifest[String]]
  val HomeTeamField = new TField("homeTeam", TType.STRUCT, 6)
  val HomeTeamFieldManifest = implicitly[Manifest[FootballTeam]]
  val AwayTeamField = new TField("awayTeam", TType.STRUCT, 7)
  val AwayTeamFieldManifest = implicitly[Manifest[FootballTeam]]
  val VenueField = new TField("venue", TType.STRING, 8)
  val VenueFieldManifest = implicitly[Manifest[String]]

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
      immutable$Map[String, String](),
      immutable$Map[String, String](),
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      StatusField,
      false,
      true,
      StatusFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String](),
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      KickOffField,
      false,
      true,
      KickOffFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String](),
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      CompetitionDisplayNameField,
      false,
      true,
      CompetitionDisplayNameFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String](),
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      HomeTeamField,
      false,
      true,
      HomeTeamFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String](),
      _root_.scala.None,
      _root_.scala.Option(FootballTeam.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      AwayTeamField,
      false,
      true,
      AwayTeamFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String](),
      _root_.scala.None,
      _root_.scala.Option(FootballTeam.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      VenueField,
      true,
      false,
      VenueFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String](),
      _root_.scala.None,
      _root_.scala.Option("empty")
    )
  )

  /**
   * No struct-level annotations; this empty map is passed to the metadata as is.
   */
  val structAnnotations: immutable$Map[String, String] =
    immutable$Map[String, String]()

  /**
   * The builder uses these tags by slot index, so their order (0 id to 6 venue) must match
   * fieldInfos and the indexes used in FootballContentStructBuilder.build. Venue's tag is Option
   * because the builder holds the whole Option, not the bare string.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq(
    classTag[String],
    classTag[String],
    classTag[String],
    classTag[String],
    classTag[FootballTeam],
    classTag[FootballTeam],
    classTag[Option[_]]
  )

  /**
   * Reflective accessors used by metaData; each getValue casts the field to the caller's R without
   * a check, so asking for the wrong type fails only where the value is used.
   */
  private[this] val structFields: scala.Seq[ThriftStructField[FootballContent]] = Seq(
    new ThriftStructField[FootballContent](IdField, _root_.scala.Some(IdFieldManifest), classOf[FootballContent]) {
      def getValue[R](struct: FootballContent): R = struct.id.asInstanceOf[R]
    },
    new ThriftStructField[FootballContent](StatusField, _root_.scala.Some(StatusFieldManifest), classOf[FootballContent]) {
      def getValue[R](struct: FootballContent): R = struct.status.asInstanceOf[R]
    },
    new ThriftStructField[FootballContent](KickOffField, _root_.scala.Some(KickOffFieldManifest), classOf[FootballContent]) {
      def getValue[R](struct: FootballContent): R = struct.kickOff.asInstanceOf[R]
    },
    new ThriftStructField[FootballContent](CompetitionDisplayNameField, _root_.scala.Some(CompetitionDisplayNameFieldManifest), classOf[FootballContent]) {
      def getValue[R](struct: FootballContent): R = struct.competitionDisplayName.asInstanceOf[R]
    },
    new ThriftStructField[FootballContent](HomeTeamField, _root_.scala.Some(HomeTeamFieldManifest), classOf[FootballContent]) {
      def getValue[R](struct: FootballContent): R = struct.homeTeam.asInstanceOf[R]
    },
    new ThriftStructField[FootballContent](AwayTeamField, _root_.scala.Some(AwayTeamFieldManifest), classOf[FootballContent]) {
      def getValue[R](struct: FootballContent): R = struct.awayTeam.asInstanceOf[R]
    },
    new ThriftStructField[FootballContent](VenueField, _root_.scala.Some(VenueFieldManifest), classOf[FootballContent]) {
      def getValue[R](struct: FootballContent): R = struct.venue.asInstanceOf[R]
    }
  )

  /**
   * Lazy so the metadata is built only when first requested, after fieldInfos and structFields
   * exist.
   */
  override lazy val metaData: ThriftStructMetaData[FootballContent] =
    ThriftStructMetaData(this, structFields, fieldInfos, scala.Nil, structAnnotations)

  /**
   * Validates an instance of FootballContent
   * @throws org.apache.thrift.protocol.TProtocolException
   */
  def validate(_item: FootballContent): Unit = {
    // Nulls only come from unsetField, copy or a constructor call; decode throws on a missing
    // field. write calls this first, so such a value cannot be encoded. Venue is optional and
    // never checked.
    if (_item.id == null) throw new TProtocolException("Required field id cannot be null")
    if (_item.status == null) throw new TProtocolException("Required field status cannot be null")
    if (_item.kickOff == null) throw new TProtocolException("Required field kickOff cannot be null")
    if (_item.competitionDisplayName == null) throw new TProtocolException("Required field competitionDisplayName cannot be null")
    if (_item.homeTeam == null) throw new TProtocolException("Required field homeTeam cannot be null")
    if (_item.awayTeam == null) throw new TProtocolException("Required field awayTeam cannot be null")
  }

  /**
   * Checks that the struct is a valid new instance.
   *
   * @param item a new instance of a struct, where "new" means "not yet validated".
   * @return a sequence of validation issues. Empty list means valid.
   */
  def validateNewInstance(item: FootballContent): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    // Issues accumulate in field order. A null required field adds MissingRequiredField for its
    // fieldInfos index, and validateField still runs on it afterwards; venue gets only
    // validateField because it is optional.
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    if (item.id == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.id)
    if (item.status == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.status)
    if (item.kickOff == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(2))
    buf ++= validateField(item.kickOff)
    if (item.competitionDisplayName == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(3))
    buf ++= validateField(item.competitionDisplayName)
    if (item.homeTeam == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(4))
    buf ++= validateField(item.homeTeam)
    if (item.awayTeam == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(5))
    buf ++= validateField(item.awayTeam)
    buf ++= validateField(item.venue)
    buf.toList
  }

  /**
   * Checks that the struct is a valid existing instance.
   *
   * @param item an existing instance of a struct, where "existing" means "already validated".
   * @return a set of validation violations. Empty set means valid.
   */
  def validateInstanceValue(item: FootballContent): Set[ThriftValidationViolation] = {
    // A mutable Set, so identical violations from different fields collapse into one. The
    // annotation maps passed here are the empty maps from fieldInfos.
    val violations = scala.collection.mutable.Set.empty[ThriftValidationViolation]
    violations ++= validateFieldValue("id", item.id, fieldInfos(0).fieldAnnotations, None)
    violations ++= validateFieldValue("status", item.status, fieldInfos(1).fieldAnnotations, None)
    violations ++= validateFieldValue("kickOff", item.kickOff, fieldInfos(2).fieldAnnotations, None)
    violations ++= validateFieldValue("competitionDisplayName", item.competitionDisplayName, fieldInfos(3).fieldAnnotations, None)
    violations ++= validateFieldValue("homeTeam", item.homeTeam, fieldInfos(4).fieldAnnotations, None)
    violations ++= validateFieldValue("awayTeam", item.awayTeam, fieldInfos(5).fieldAnnotations, None)
    violations ++= validateFieldValue("venue", item.venue, fieldInfos(6).fieldAnnotations, None)
    violations.toSet
  }

  /**
   * Returns a copy of the struct, and of its nested teams, without passthrough fields.
   */
  def withoutPassthroughFields(original: FootballContent): FootballContent =
    // Builds via the auxiliary constructor, which supplies an empty passthrough map, and also
    // strips passthrough fields from both nested teams; the scalar fields are carried over
    // unchanged.
    new Immutable(
      id =
        original.id,
      status =
        original.status,
      kickOff =
        original.kickOff,
      competitionDisplayName =
        original.competitionDisplayName,
      homeTeam =
        FootballTeam.withoutPassthroughFields(original.homeTeam),
      awayTeam =
        FootballTeam.withoutPassthroughFields(original.awayTeam),
      venue =
        original.venue
    )

  /**
   * Returns a new default instance with all required fields and only required fields filled in.
   */
  lazy val unsafeEmpty: FootballContent =
    // Every required field is filled with "empty" or the team default and venue is None, so this
    // value passes validate and can be written.
    new Immutable(
      id =
        "empty",
      status =
        "empty",
      kickOff =
        "empty",
      competitionDisplayName =
        "empty",
      homeTeam =
        FootballTeam.unsafeEmpty,
      awayTeam =
        FootballTeam.unsafeEmpty,
      venue =
        None,
      _passthroughFields =
        TProtocols.NoPassthroughFields
    )

  /**
   * Started without an instance, so build will demand all seven slots.
   */
  def newBuilder(): com.twitter.scrooge.StructBuilder[FootballContent] = new FootballContentStructBuilder(_root_.scala.None, fieldTypes)

  /**
   * Delegates to write, so encoding a struct with a null required field throws before anything is
   * written.
   */
  override def encode(_item: FootballContent, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Only a LazyTProtocol can supply the offsets and buffer that the lazy representation needs;
   * every other protocol decodes eagerly.
   */
  override def decode(_iprot: TProtocol): FootballContent =
    _iprot match {
      case i: LazyTProtocol => decodeInternal(i, lazily = true)
      case i => decodeInternal(i, lazily = false)
    }

  /**
   * Forces the eager path even when handed a LazyTProtocol.
   */
  private[models] def eagerDecode(_iprot: TProtocol): FootballContent =
    decodeInternal(_iprot, lazily = false)

  /**
   * Each field gets a value variable plus a _got flag. In lazy mode a string field stores its
   * start offset instead, where -1 means the field never appeared. A field that appears twice
   * overwrites the earlier value.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): FootballContent = {
    var idOffset = -1
    var id: String = null
    var _got_id = false
    var statusOffset = -1
    var status: String = null
    var _got_status = false
    var kickOffOffset = -1
    var kickOff: String = null
    var _got_kickOff = false
    var competitionDisplayNameOffset = -1
    var competitionDisplayName: String = null
    var _got_competitionDisplayName = false
    var homeTeam: FootballTeam = null
    var _got_homeTeam = false
    var awayTeam: FootballTeam = null
    var _got_awayTeam = false
    var venueOffset = -1
    var venue: _root_.scala.Option[String] = _root_.scala.None
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // Captured before readStructBegin so that the slice from here to the end offset covers the
    // whole encoded struct, which LazyImmutable.write copies raw.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      // STOP marks the end of the field list; every other field type is dispatched on its id.
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            // Checks the wire type against STRING before reading, so a mistyped field 1 fails here
            // rather than producing garbage.
            TProtocols.validateFieldType(TType.STRING, _fieldType, "id")
            if (lazily) {
              // record the offset; the string is decoded on first access
              idOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              id = _iprot.readString()
            }
            _got_id = true
          case 2 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "status")
            if (lazily) {
              // record the offset; the string is decoded on first access
              statusOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              status = _iprot.readString()
            }
            _got_status = true
          case 4 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "kickOff")
            if (lazily) {
              // record the offset; the string is decoded on first access
              kickOffOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              kickOff = _iprot.readString()
            }
            _got_kickOff = true
          case 5 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "competitionDisplayName")
            if (lazily) {
              // record the offset; the string is decoded on first access
              competitionDisplayNameOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              competitionDisplayName = _iprot.readString()
            }
            _got_competitionDisplayName = true
          case 6 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "homeTeam")
            // Team structs are decoded through FootballTeam.decode in both modes, so the lazy
            // result holds team objects, not offsets.
            homeTeam = FootballTeam.decode(_iprot)
            _got_homeTeam = true
          case 7 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "awayTeam")
            awayTeam = FootballTeam.decode(_iprot)
            _got_awayTeam = true
          case 8 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "venue")
            if (lazily) {
              // record the offset; the string is decoded on first access
              venueOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              // Venue has no _got flag; being optional, its presence shows as Some or a
              // non-negative offset.
              venue = _root_.scala.Some(_iprot.readString())
            }
          // Any undeclared id, 3 included, is read whole as a blob; the builder is created on
          // first use, so a struct without unknown fields allocates none.
          case _ =>
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Checked only after the whole struct is consumed; venue is never required. For example, a
    // message carrying ids 1, 2, 4, 5 and 6 fails here on awayTeam.
    if (!_got_id) TProtocols.throwMissingRequiredField("FootballContent", "id")
    if (!_got_status) TProtocols.throwMissingRequiredField("FootballContent", "status")
    if (!_got_kickOff) TProtocols.throwMissingRequiredField("FootballContent", "kickOff")
    if (!_got_competitionDisplayName) TProtocols.throwMissingRequiredField("FootballContent", "competitionDisplayName")
    if (!_got_homeTeam) TProtocols.throwMissingRequiredField("FootballContent", "homeTeam")
    if (!_got_awayTeam) TProtocols.throwMissingRequiredField("FootballContent", "awayTeam")

    // A null builder means no unknown fields were seen, so the shared empty passthrough map is
    // used.
    val _passthroughFieldsResult =
      if (_passthroughFields == null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    // The lazy end offset is read after readStructEnd, so the raw slice includes the struct's STOP
    // byte.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        idOffset,
        statusOffset,
        kickOffOffset,
        competitionDisplayNameOffset,
        homeTeam,
        awayTeam,
        venueOffset,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        id,
        status,
        kickOff,
        competitionDisplayName,
        homeTeam,
        awayTeam,
        venue,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Codec view of the Immutable class; every call forwards to the companion, so it shares the same
   * decode path and metadata.
   */
  object Immutable extends ThriftStructCodec3[FootballContent] with Serializable {
    override def encode(_item: FootballContent, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): FootballContent = FootballContent.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[FootballContent] = FootballContent.metaData
  }

  /**
   * The default read-only implementation of FootballContent.  You typically should not need to
   * directly reference this class; instead, use the FootballContent.apply method to construct
   * new instances.
   */
  class Immutable(
      val id: String,
      val status: String,
      val kickOff: String,
      val competitionDisplayName: String,
      val homeTeam: FootballTeam,
      val awayTeam: FootballTeam,
      val venue: _root_.scala.Option[String],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends FootballContent {
    /**
     * Convenience constructor that fills passthrough with an empty map, so apply, setField's
     * sibling paths and withoutPassthroughFields produce values with no unknown fields.
     */
    def this(
      id: String,
      status: String,
      kickOff: String,
      competitionDisplayName: String,
      homeTeam: FootballTeam,
      awayTeam: FootballTeam,
      venue: _root_.scala.Option[String] = _root_.scala.None
    ) = this(
      id,
      status,
      kickOff,
      competitionDisplayName,
      homeTeam,
      awayTeam,
      venue,
      Map.empty
    )
  }

  /**
   * Read-only view over the encoded bytes of a struct; string fields are decoded
   * on first access. Writing to a LazyTProtocol copies the captured bytes as they are.
   */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    idOffset: Int,
    statusOffset: Int,
    kickOffOffset: Int,
    competitionDisplayNameOffset: Int,
    val homeTeam: FootballTeam,
    val awayTeam: FootballTeam,
    venueOffset: Int,
    override val _passthroughFields: immutable$Map[Short, TFieldBlob])
  extends FootballContent {

    /**
     * To another LazyTProtocol the captured bytes are copied unchanged, without calling validate;
     * any other protocol goes through the trait's write, which validates and re-encodes field by
     * field.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded once on first access and cached. An offset of -1 yields null, but decode rejects a
     * missing id, so a LazyImmutable it builds always has a real offset here.
     */
    lazy val id: String = if (idOffset == -1) null else {
      _proto.decodeString(_buf, idOffset)
    }

    lazy val status: String = if (statusOffset == -1) null else {
      _proto.decodeString(_buf, statusOffset)
    }

    lazy val kickOff: String = if (kickOffOffset == -1) null else {
      _proto.decodeString(_buf, kickOffOffset)
    }

    lazy val competitionDisplayName: String = if (competitionDisplayNameOffset == -1) null else {
      _proto.decodeString(_buf, competitionDisplayNameOffset)
    }

    /**
     * Absent venue stays None without touching the buffer.
     */
    lazy val venue: _root_.scala.Option[String] = if (venueOffset == -1)
      None
    else _root_.scala.Some({
      _proto.decodeString(_buf, venueOffset)
    })

    /**
     * Cached after the first call; computing it reads every product element, so it forces all lazy
     * strings to decode.
     */
    override lazy val hashCode: Int = super.hashCode()
  }

  /**
   * Primary way to build a value; it goes through the auxiliary constructor, so the result has no
   * passthrough fields and is not validated until written.
   */
  def apply(
    id: String,
    status: String,
    kickOff: String,
    competitionDisplayName: String,
    homeTeam: FootballTeam,
    awayTeam: FootballTeam,
    venue: _root_.scala.Option[String] = _root_.scala.None
  ): FootballContent = new Immutable(
    id,
    status,
    kickOff,
    competitionDisplayName,
    homeTeam,
    awayTeam,
    venue
  )

  /**
   * Always matches, exposing the seven fields in declaration order; passthrough fields are not
   * part of the tuple.
   */
  def unapply(_item: FootballContent): _root_.scala.Option[scala.Tuple7[String, String, String, String, FootballTeam, FootballTeam, _root_.scala.Option[String]]] = _root_.scala.Some(_item.toTuple)

}

/**
 * Common interface for Immutable and LazyImmutable; value semantics, encoding and the
 * field-editing operations are implemented here on top of the abstract accessors.
 */
trait FootballContent
  extends ThriftStruct
  with scala.Product7[String, String, String, String, FootballTeam, FootballTeam, _root_.scala.Option[String]]
  with ValidatingThriftStruct[FootballContent]
  with java.io.Serializable
{
  import FootballContent._

  def id: String
  def status: String
  def kickOff: String
  def competitionDisplayName: String
  def homeTeam: FootballTeam
  def awayTeam: FootballTeam
  def venue: _root_.scala.Option[String]

  /**
   * Empty by default; both concrete classes override it with the map built by decode, setField or
   * copy.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty[Short, TFieldBlob]

  /**
   * Product order id, status, kickOff, competitionDisplayName, homeTeam, awayTeam, venue drives
   * equals, hashCode and toString, so it must stay aligned with toTuple.
   */
  def _1: String = id
  def _2: String = status
  def _3: String = kickOff
  def _4: String = competitionDisplayName
  def _5: FootballTeam = homeTeam
  def _6: FootballTeam = awayTeam
  def _7: _root_.scala.Option[String] = venue

  def toTuple: scala.Tuple7[String, String, String, String, FootballTeam, FootballTeam, _root_.scala.Option[String]] =
    (id, status, kickOff, competitionDisplayName, homeTeam, awayTeam, venue)

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A passthrough entry wins over a known field with the same id; such an entry can only arise
    // through setField or copy, since decode routes known ids to fields.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      // A fresh compact-protocol buffer per call; only the value is written, no field header, so
      // the blob pairs it with the matching TField.
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: _root_.scala.Option[TField] =
        // Null required fields and a None venue yield no blob, as does any undeclared id.
        _fieldId match {
          case 1 =>
            if (id ne null) {
              _oprot.writeString(id)
              _root_.scala.Some(FootballContent.IdField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (status ne null) {
              _oprot.writeString(status)
              _root_.scala.Some(FootballContent.StatusField)
            } else {
              _root_.scala.None
            }
          case 4 =>
            if (kickOff ne null) {
              _oprot.writeString(kickOff)
              _root_.scala.Some(FootballContent.KickOffField)
            } else {
              _root_.scala.None
            }
          case 5 =>
            if (competitionDisplayName ne null) {
              _oprot.writeString(competitionDisplayName)
              _root_.scala.Some(FootballContent.CompetitionDisplayNameField)
            } else {
              _root_.scala.None
            }
          case 6 =>
            if (homeTeam ne null) {
              homeTeam.write(_oprot)
              _root_.scala.Some(FootballContent.HomeTeamField)
            } else {
              _root_.scala.None
            }
          case 7 =>
            if (awayTeam ne null) {
              awayTeam.write(_oprot)
              _root_.scala.Some(FootballContent.AwayTeamField)
            } else {
              _root_.scala.None
            }
          case 8 =>
            if (venue.isDefined) {
              _oprot.writeString(venue.get)
              _root_.scala.Some(FootballContent.VenueField)
            } else {
              _root_.scala.None
            }
          case _ => _root_.scala.None
        }
      // Wraps the buffer's array without copying it.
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
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map (id -> _) }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is a known field, the blob is decoded and the field is set to the decoded value.
   * If the field is unknown, the blob is kept as a passthrough field.
   */
  def setField(_blob: TFieldBlob): FootballContent = {
    // Starts from this value's fields and replaces exactly one, decoded from the blob's bytes; the
    // receiver is not changed.
    var id: String = this.id
    var status: String = this.status
    var kickOff: String = this.kickOff
    var competitionDisplayName: String = this.competitionDisplayName
    var homeTeam: FootballTeam = this.homeTeam
    var awayTeam: FootballTeam = this.awayTeam
    var venue: _root_.scala.Option[String] = this.venue
    var _passthroughFields = this._passthroughFields
    // The blob's own reader supplies the protocol, so its bytes must be encoded in the form
    // getFieldBlob produces.
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        id = _iprot.readString()
      case 2 =>
        status = _iprot.readString()
      case 4 =>
        kickOff = _iprot.readString()
      case 5 =>
        competitionDisplayName = _iprot.readString()
      case 6 =>
        homeTeam = FootballTeam.decode(_iprot)
      case 7 =>
        awayTeam = FootballTeam.decode(_iprot)
      case 8 =>
        venue = _root_.scala.Some(_iprot.readString())
      // An unknown id is stored as passthrough, replacing any earlier entry with the same id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      id,
      status,
      kickOff,
      competitionDisplayName,
      homeTeam,
      awayTeam,
      venue,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.
   * Otherwise, if the field is known, it is cleared (set to null).
   * Any passthrough value with that id is removed.
   */
  def unsetField(_fieldId: Short): FootballContent = {
    // Required fields become null and venue becomes None; the result cannot be written until the
    // field is set again.
    var id: String = this.id
    var status: String = this.status
    var kickOff: String = this.kickOff
    var competitionDisplayName: String = this.competitionDisplayName
    var homeTeam: FootballTeam = this.homeTeam
    var awayTeam: FootballTeam = this.awayTeam
    var venue: _root_.scala.Option[String] = this.venue

    _fieldId match {
      case 1 =>
        id = null
      case 2 =>
        status = null
      case 4 =>
        kickOff = null
      case 5 =>
        competitionDisplayName = null
      case 6 =>
        homeTeam = null
      case 7 =>
        awayTeam = null
      case 8 =>
        venue = None
      // Undeclared ids leave all known fields as they are, but any passthrough entry with that id
      // is still dropped below.
      case _ =>
    }
    new Immutable(
      id,
      status,
      kickOff,
      competitionDisplayName,
      homeTeam,
      awayTeam,
      venue,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Shortcuts for unsetField with each declared id; none exists for id 3.
   */
  def unsetId: FootballContent = unsetField(1)

  def unsetStatus: FootballContent = unsetField(2)

  def unsetKickOff: FootballContent = unsetField(4)

  def unsetCompetitionDisplayName: FootballContent = unsetField(5)

  def unsetHomeTeam: FootballContent = unsetField(6)

  def unsetAwayTeam: FootballContent = unsetField(7)

  def unsetVenue: FootballContent = unsetField(8)


  /**
   * Fields are emitted in ascending id order, skipping nulls and a None venue.
   */
  override def write(_oprot: TProtocol): Unit = {
    // Runs before writeStructBegin, so a null required field throws with nothing written; after it
    // returns, the null guards on required fields always pass.
    FootballContent.validate(this)
    _oprot.writeStructBegin(Struct)
    if (id ne null) {
      _oprot.writeFieldBegin(IdField)
      _oprot.writeString(id)
      _oprot.writeFieldEnd()
    }
    if (status ne null) {
      _oprot.writeFieldBegin(StatusField)
      _oprot.writeString(status)
      _oprot.writeFieldEnd()
    }
    if (kickOff ne null) {
      _oprot.writeFieldBegin(KickOffField)
      _oprot.writeString(kickOff)
      _oprot.writeFieldEnd()
    }
    if (competitionDisplayName ne null) {
      _oprot.writeFieldBegin(CompetitionDisplayNameField)
      _oprot.writeString(competitionDisplayName)
      _oprot.writeFieldEnd()
    }
    if (homeTeam ne null) {
      _oprot.writeFieldBegin(HomeTeamField)
      homeTeam.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (awayTeam ne null) {
      _oprot.writeFieldBegin(AwayTeamField)
      awayTeam.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (venue.isDefined) {
      _oprot.writeFieldBegin(VenueField)
      _oprot.writeString(venue.get)
      _oprot.writeFieldEnd()
    }
    // Passthrough fields are written after every known field by finishWritingStruct, which also
    // closes the struct.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Replaces any subset of fields and keeps passthrough unless overridden; no validation is done,
   * so null required fields are accepted here.
   */
  def copy(
    id: String = this.id,
    status: String = this.status,
    kickOff: String = this.kickOff,
    competitionDisplayName: String = this.competitionDisplayName,
    homeTeam: FootballTeam = this.homeTeam,
    awayTeam: FootballTeam = this.awayTeam,
    venue: _root_.scala.Option[String] = this.venue,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): FootballContent =
    new Immutable(
      id,
      status,
      kickOff,
      competitionDisplayName,
      homeTeam,
      awayTeam,
      venue,
      _passthroughFields
    )

  /**
   * Any FootballContent can compare equal, so an Immutable and a LazyImmutable holding the same
   * values are equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[FootballContent]

  /**
   * Compares the seven product elements in order and then the passthrough maps, so two values that
   * differ only in unknown fields are not equal.
   */
  private[this] def _equals(other: FootballContent): Boolean =
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[FootballContent])

  /**
   * Computed from the product elements alone, so passthrough fields do not affect the hash, though
   * they do affect equals.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productPrefix: String = "FootballContent"

  def _codec: ValidatingThriftStructCodec3[FootballContent] = FootballContent

  /**
   * Seeded with this value, so any builder slot left unset falls back to this instance's field.
   */
  def newBuilder(): StructBuilder[FootballContent] = new FootballContentStructBuilder(Some(this), FootballContent.fieldTypes)

}
