/*
 * Defines a Thrift struct with seven fields (two strings, an i32, two optional i64s, a bool and a
 * nested CampaignFields), and the codec that reads and writes it through any TProtocol. Decoding
 * walks the wire fields by id into local variables and rejects a struct missing any required
 * field. It then returns either an eager Immutable or, when the protocol is a LazyTProtocol, a
 * LazyImmutable that keeps offsets into the input buffer and decodes strings and optional longs on
 * first access. Field ids the code does not know are kept as passthrough blobs and written back
 * after the known fields, so they survive a read-modify-write round trip. The builder, setField,
 * unsetField and copy each produce a new Immutable and leave the receiver unchanged.
 */
package com.gu.mobile.ar.models

import com.twitter.io.Buf
import com.twitter.scrooge.{
  InvalidFieldsException,
  LazyTProtocol,
  StructBuilder, StructBuilderFactory,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.TProtocols
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable
import scala.collection.mutable.Builder
import scala.reflect.ClassTag

/**
 * The companion is the codec: it holds the wire descriptors, validation, construction, decoding
 * and the builder factory, and each instance's _codec points back here.
 */
object Campaign extends ValidatingThriftStructCodec3[Campaign] with StructBuilderFactory[Campaign] {
  val Struct = new TStruct("Campaign")
  /**
   * Each TField pairs a wire name and type with a numeric id (1 to 7 here). Decode, getFieldBlob,
   * setField and unsetField all match on that id, so changing an id changes which stored value
   * lands in which member.
   */
  val IdField = new TField("id", TType.STRING, 1)
  /**
   * The manifests record each field's Scala type for fieldInfos and structFields; the two optional
   * longs are described by Long even though their members are Option[Long].
   */
  val IdFieldManifest = manifest[String]
  val NameField = new TField("name", TType.STRING, 2)
  val NameFieldManifest = manifest[String]
  val PriorityField = new TField("priority", TType.I32, 3)
  val PriorityFieldManifest = manifest[Int]
  val ActiveFromField = new TField("activeFrom", TType.I64, 4)
  val ActiveFromFieldManifest = manifest[Long]
  val ActiveUntilField = new TField("activeUntil", TType.I64, 5)
  val ActiveUntilFieldManifest = manifest[Long]
  val DisplayOnSensitiveField = new TField("displayOnSensitive", TType.BOOL, 6)
  val DisplayOnSensitiveFieldManifest = manifest[Boolean]
  val FieldsField = new TField("fields", TType.STRUCT, 7)
  val FieldsFieldManifest = manifest[CampaignFields]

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
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      NameField,
      false,
      true,
      NameFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      PriorityField,
      false,
      true,
      PriorityFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(0)
    ),
    new ThriftStructFieldInfo(
      ActiveFromField,
      true,
      false,
      ActiveFromFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(0L)
    ),
    new ThriftStructFieldInfo(
      ActiveUntilField,
      true,
      false,
      ActiveUntilFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(0L)
    ),
    new ThriftStructFieldInfo(
      DisplayOnSensitiveField,
      false,
      true,
      DisplayOnSensitiveFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(false)
    ),
    new ThriftStructFieldInfo(
      FieldsField,
      false,
      true,
      FieldsFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(CampaignFields.unsafeEmpty)
    )
  )

  /**
   * There are no struct-level annotations, so this map stays empty and is passed unchanged into
   * metaData.
   */
  val structAnnotations: immutable.Map[String, String] =
    immutable.Map.empty[String, String]

  /**
   * One accessor per field, in declaration order, for metaData. Each getValue casts the member to
   * the caller's R without a runtime check, so asking for the wrong type fails only where the
   * value is used.
   */
  private[this] val structFields: Seq[ThriftStructField[Campaign]] = scala.List[ThriftStructField[Campaign]](
    new ThriftStructField[Campaign](
      IdField,
      _root_.scala.Some(IdFieldManifest),
      classOf[Campaign]) {
        def getValue[R](struct: Campaign): R = struct.id.asInstanceOf[R]
    },
    new ThriftStructField[Campaign](
      NameField,
      _root_.scala.Some(NameFieldManifest),
      classOf[Campaign]) {
        def getValue[R](struct: Campaign): R = struct.name.asInstanceOf[R]
    },
    new ThriftStructField[Campaign](
      PriorityField,
      _root_.scala.Some(PriorityFieldManifest),
      classOf[Campaign]) {
        def getValue[R](struct: Campaign): R = struct.priority.asInstanceOf[R]
    },
    new ThriftStructField[Campaign](
      ActiveFromField,
      _root_.scala.Some(ActiveFromFieldManifest),
      classOf[Campaign]) {
        def getValue[R](struct: Campaign): R = struct.activeFrom.asInstanceOf[R]
    },
    new ThriftStructField[Campaign](
      ActiveUntilField,
      _root_.scala.Some(ActiveUntilFieldManifest),
      classOf[Campaign]) {
        def getValue[R](struct: Campaign): R = struct.activeUntil.asInstanceOf[R]
    },
    new ThriftStructField[Campaign](
      DisplayOnSensitiveField,
      _root_.scala.Some(DisplayOnSensitiveFieldManifest),
      classOf[Campaign]) {
        def getValue[R](struct: Campaign): R = struct.displayOnSensitive.asInstanceOf[R]
    },
    new ThriftStructField[Campaign](
      FieldsField,
      _root_.scala.Some(FieldsFieldManifest),
      classOf[Campaign]) {
        def getValue[R](struct: Campaign): R = struct.fields.asInstanceOf[R]
    }
  )

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: Campaign) {
    // Only the three reference-typed required fields are checked here. priority and
    // displayOnSensitive are primitives and cannot be null, and the optional longs may be None.
    // For example, a Campaign with name = null makes write throw TProtocolException "Required
    // field name cannot be null".
    if (_item.id == null) throw new TProtocolException("Required field id cannot be null")
    if (_item.name == null) throw new TProtocolException("Required field name cannot be null")
    if (_item.fields == null) throw new TProtocolException("Required field fields cannot be null")
  }

  /**
   * Collects issues instead of throwing: one MissingRequiredField for each null id, name or
   * fields, plus whatever validateField reports for every member. The indices 0, 1 and 6 rely on
   * the declaration order of fieldInfos, so reordering that list means updating these lookups.
   */
  def validateNewInstance(item: Campaign): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    if (item.id == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.id)
    if (item.name == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.name)
    buf ++= validateField(item.priority)
    buf ++= validateField(item.activeFrom)
    buf ++= validateField(item.activeUntil)
    buf ++= validateField(item.displayOnSensitive)
    if (item.fields == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(6))
    buf ++= validateField(item.fields)
    buf.toList
  }

  /**
   * Passes each field's annotation map to validateFieldValue, looked up by the same positional
   * indices into fieldInfos. The mutable set collapses duplicate violations before it is returned
   * as an immutable set.
   */
  def validateInstanceValue(item: Campaign): Set[com.twitter.scrooge.thrift_validation.ThriftValidationViolation] = {
    val violations = scala.collection.mutable.Set.empty[com.twitter.scrooge.thrift_validation.ThriftValidationViolation]
    violations ++= validateFieldValue("id", item.id, fieldInfos(0).fieldAnnotations, None)
    violations ++= validateFieldValue("name", item.name, fieldInfos(1).fieldAnnotations, None)
    violations ++= validateFieldValue("priority", item.priority, fieldInfos(2).fieldAnnotations, None)
    violations ++= validateFieldValue("activeFrom", item.activeFrom, fieldInfos(3).fieldAnnotations, None)
    violations ++= validateFieldValue("activeUntil", item.activeUntil, fieldInfos(4).fieldAnnotations, None)
    violations ++= validateFieldValue("displayOnSensitive", item.displayOnSensitive, fieldInfos(5).fieldAnnotations, None)
    violations ++= validateFieldValue("fields", item.fields, fieldInfos(6).fieldAnnotations, None)
    violations.toSet
  }

  /**
   * Keeps every value but drops this level's passthrough map, because the seven-argument
   * constructor supplies an empty one. It also strips the nested CampaignFields, so unknown fields
   * at both levels are left out of the next write.
   */
  def withoutPassthroughFields(original: Campaign): Campaign =
    new Immutable(
      id =
        original.id,
      name =
        original.name,
      priority =
        original.priority,
      activeFrom =
        original.activeFrom,
      activeUntil =
        original.activeUntil,
      displayOnSensitive =
        original.displayOnSensitive,
      fields =
        CampaignFields.withoutPassthroughFields(original.fields)
    )

  /**
   * Main constructor; activeFrom and activeUntil default to None and the result has no passthrough
   * fields. Nothing here checks for null, so a null id, name or fields is accepted until write or
   * validateNewInstance looks at it.
   */
  def apply(
    id: String,
    name: String,
    priority: Int,
    activeFrom: Option[Long] = None,
    activeUntil: Option[Long] = None,
    displayOnSensitive: Boolean,
    fields: CampaignFields
  ): Campaign = new Immutable(
    id,
    name,
    priority,
    activeFrom,
    activeUntil,
    displayOnSensitive,
    fields
  )

  /**
   * Never fails: it always wraps toTuple in Some, and passthrough fields take no part in the
   * match.
   */
  def unapply(_item: Campaign): _root_.scala.Option[(String, String, Int, Option[Long], Option[Long], Boolean, CampaignFields)] = _root_.scala.Some(_item.toTuple)

  /**
   * Combines structFields, fieldInfos and structAnnotations; built once, on first access.
   */
  override lazy val metaData: ThriftStructMetaData[Campaign] =
    ThriftStructMetaData(this, structFields, fieldInfos, scala.Nil, structAnnotations)

  /**
   * Placeholder instance using "empty" strings, 0, false, None and CampaignFields.unsafeEmpty.
   * These are the same values as the last argument of each fieldInfos entry, and none of its
   * required references is null, so validate accepts it.
   */
  lazy val unsafeEmpty: Campaign =
    new Immutable(
      id = "empty",
      name = "empty",
      priority = 0,
      activeFrom = _root_.scala.None,
      activeUntil = _root_.scala.None,
      displayOnSensitive = false,
      fields = CampaignFields.unsafeEmpty,
      _passthroughFields = TProtocols.NoPassthroughFields
    )

  /**
   * Builder with no base instance, so build requires all seven slots to be set; compare the
   * instance method newBuilder in the trait, which falls back to existing values.
   */
  def newBuilder(): StructBuilder[Campaign] = new CampaignStructBuilder(_root_.scala.None, fieldTypes)

  /**
   * Delegates to the instance's own write, so the runtime class picks the path. For example, a
   * LazyImmutable written to a LazyTProtocol copies its original bytes.
   */
  override def encode(_item: Campaign, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Lazy decoding is chosen only for a LazyTProtocol, because only that class exposes the buffer
   * and offsets the lazy path keeps.
   */
  override def decode(_iprot: TProtocol): Campaign = {
    if (_iprot.isInstanceOf[LazyTProtocol]) {
      decodeInternal(_iprot, true)
    } else {
      decodeInternal(_iprot, false)
    }
  }

  /**
   * Decodes eagerly even when given a LazyTProtocol, for callers in the package that need fully
   * materialised values.
   */
  private[models] def eagerDecode(_iprot: TProtocol): Campaign = {
    decodeInternal(_iprot, false)
  }

  // When decoding lazily, string and optional i64 fields are kept as buffer offsets and decoded on first access.
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): Campaign = {
    // Each field starts at its unset value: offsets at -1, references null, numbers 0, options
    // None. A -1 offset is how LazyImmutable later recognises an absent field. Required primitives
    // need separate _got flags, because 0 and false are valid wire values.
    var idOffset: Int = -1
    var id: String = null
    var _got_id = false
    var nameOffset: Int = -1
    var name: String = null
    var _got_name = false
    var priority: Int = 0
    var _got_priority = false
    var activeFromOffset: Int = -1
    var activeFrom: Option[Long] = _root_.scala.None
    var activeUntilOffset: Int = -1
    var activeUntil: Option[Long] = _root_.scala.None
    var displayOnSensitive: Boolean = false
    var _got_displayOnSensitive = false
    var fields: CampaignFields = null
    var _got_fields = false

    // Allocated only when the first unknown field id arrives, so a struct with only known fields
    // builds no map.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable.Map[Short, TFieldBlob]] = null
    var _done = false
    // The offset is taken before readStructBegin. Together with the offset after readStructEnd, it
    // bounds the whole encoded struct that LazyImmutable.write copies.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    // Reads fields until a STOP marker. Fields may arrive in any order, and a repeated id
    // overwrites the earlier value.
    _iprot.readStructBegin()
    do {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        // Every known id passes the expected and actual wire types to validateFieldType before any
        // value is read; for example, field 3 is checked against I32 before readI32.
        _field.id match {
          case 1 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "id")
            if (lazily)
              // In lazy mode the string is skipped and only its offset is kept; LazyImmutable.id
              // decodes the bytes later.
              idOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              id = _iprot.readString()
            _got_id = true
          case 2 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "name")
            if (lazily)
              nameOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              name = _iprot.readString()
            _got_name = true
          case 3 =>
            TProtocols.validateFieldType(TType.I32, _fieldType, "priority")
            priority = _iprot.readI32()
            _got_priority = true
          case 4 =>
            TProtocols.validateFieldType(TType.I64, _fieldType, "activeFrom")
            if (lazily)
              activeFromOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipI64
            else
              // Optional fields set no _got flag: presence is recorded by the Some in eager mode
              // or by a non-negative offset in lazy mode.
              activeFrom = _root_.scala.Some(_iprot.readI64())
          case 5 =>
            TProtocols.validateFieldType(TType.I64, _fieldType, "activeUntil")
            if (lazily)
              activeUntilOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipI64
            else
              activeUntil = _root_.scala.Some(_iprot.readI64())
          case 6 =>
            TProtocols.validateFieldType(TType.BOOL, _fieldType, "displayOnSensitive")
            displayOnSensitive = _iprot.readBool()
            _got_displayOnSensitive = true
          case 7 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "fields")
            // The nested struct is decoded here in both modes, because its bytes must be consumed
            // before the next field header can be read.
            fields = CampaignFields.decode(_iprot)
            _got_fields = true
          // An unknown id, for example field 8, is read into a TFieldBlob keyed by its id instead
          // of failing the decode.
          case _ =>
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        // readFieldEnd runs only for real fields; the STOP branch above skips it and ends the
        // loop.
        _iprot.readFieldEnd()
      }
    } while (!_done)
    _iprot.readStructEnd()

    // Required fields are checked only after the whole struct has been read, so the bytes are
    // consumed either way. When several are missing, the first one in this order is the one
    // reported.
    if (!_got_id) TProtocols.throwMissingRequiredField("Campaign", "id")
    if (!_got_name) TProtocols.throwMissingRequiredField("Campaign", "name")
    if (!_got_priority) TProtocols.throwMissingRequiredField("Campaign", "priority")
    if (!_got_displayOnSensitive) TProtocols.throwMissingRequiredField("Campaign", "displayOnSensitive")
    if (!_got_fields) TProtocols.throwMissingRequiredField("Campaign", "fields")

    // With no unknown fields, the shared empty map is used instead of building a new one.
    val _passthroughFieldsResult =
      if (_passthroughFields eq null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      // Receives the protocol, its buffer, the start and end offsets of this struct, the per-field
      // offsets, and the values already read eagerly: priority, displayOnSensitive and fields.
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        idOffset,
        nameOffset,
        priority,
        activeFromOffset,
        activeUntilOffset,
        displayOnSensitive,
        fields,
        _passthroughFieldsResult
      )
    } else {
      // The eager path carries the same passthrough map, so unknown fields survive in both modes.
      new Immutable(
        id,
        name,
        priority,
        activeFrom,
        activeUntil,
        displayOnSensitive,
        fields,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Field ClassTags in declaration order, used by the struct builders.
   */
  private val fieldTypes: IndexedSeq[_root_.scala.reflect.ClassTag[_]] = {
    import _root_.scala.reflect.{classTag, ClassTag}
    // One ClassTag per field in declaration order. StructBuilder sizes and types its slots from
    // this list, so positions 0 to 6 must match the indices that build reads.
    _root_.scala.IndexedSeq[ClassTag[_]](
      classTag[String],
      classTag[String],
      classTag[Int],
      classTag[Option[Long]],
      classTag[Option[Long]],
      classTag[Boolean],
      classTag[CampaignFields]
    )
  }

  /**
   * A plain ThriftStructCodec3, without the validating methods, whose encode, decode and metaData
   * all forward to the companion.
   */
  object Immutable extends ThriftStructCodec3[Campaign] {
    override def encode(_item: Campaign, _oproto: TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): Campaign = Campaign.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[Campaign] = Campaign.metaData
  }

  /**
   * The default read-only implementation of Campaign.  You typically should not need to
   * directly reference this class; instead, use the Campaign.apply method to construct
   * new instances.
   */
  class Immutable(
      val id: String,
      val name: String,
      val priority: Int,
      val activeFrom: Option[Long],
      val activeUntil: Option[Long],
      val displayOnSensitive: Boolean,
      val fields: CampaignFields,
      override val _passthroughFields: immutable.Map[Short, TFieldBlob])
    extends Campaign {
    /**
     * Seven-argument form used by apply and withoutPassthroughFields; it supplies an empty
     * passthrough map.
     */
    def this(
      id: String,
      name: String,
      priority: Int,
      activeFrom: Option[Long] = None,
      activeUntil: Option[Long] = None,
      displayOnSensitive: Boolean,
      fields: CampaignFields
    ) = this(
      id,
      name,
      priority,
      activeFrom,
      activeUntil,
      displayOnSensitive,
      fields,
      Map.empty
    )
  }

  /**
   * Its lazy members read _buf on first access, so any change to that array after decoding would
   * show up in id, name, activeFrom and activeUntil.
   */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    idOffset: Int,
    nameOffset: Int,
    val priority: Int,
    activeFromOffset: Int,
    activeUntilOffset: Int,
    val displayOnSensitive: Boolean,
    val fields: CampaignFields,
    override val _passthroughFields: immutable.Map[Short, TFieldBlob])
  extends Campaign {
    /**
     * To another LazyTProtocol, the original bytes between the two offsets are copied verbatim,
     * without validate or re-encoding. Any other protocol falls back to the field-by-field write
     * in the trait.
     */
    override def write(_oprot: TProtocol) {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * -1 would mean field 1 was absent. Decode throws when id is missing, though, so an instance
     * built by decode always has a real offset here, and likewise for name.
     */
    lazy val id: String = if (idOffset == -1) null.asInstanceOf[String] else {
      _proto.decodeString(_buf, idOffset)
    }
    lazy val name: String = if (nameOffset == -1) null.asInstanceOf[String] else {
      _proto.decodeString(_buf, nameOffset)
    }
    /**
     * An absent field 4 leaves the offset at -1 and gives None. Otherwise the i64 at that offset
     * is decoded once and cached by the lazy val.
     */
    lazy val activeFrom: Option[Long] = if (activeFromOffset == -1) None else {
      Some(_proto.decodeI64(_buf, activeFromOffset))
    }
    lazy val activeUntil: Option[Long] = if (activeUntilOffset == -1) None else {
      Some(_proto.decodeI64(_buf, activeUntilOffset))
    }

    /**
     * Caches the hash so hashing decodes the lazy fields only once; the value equals what the
     * trait's hashCode computes.
     */
    override lazy val hashCode: Int = super.hashCode

  }

}

/**
 * Shared interface of both implementations; Product7 exposes the seven fields by position for
 * equality, hashing and toString.
 */
trait Campaign
  extends com.twitter.scrooge.ThriftStruct
  with Product7[String, String, Int, Option[Long], Option[Long], Boolean, CampaignFields]
  with com.twitter.scrooge.ValidatingThriftStruct[Campaign]
  with java.io.Serializable
{
  def id: String
  def name: String
  def priority: Int
  def activeFrom: Option[Long]
  def activeUntil: Option[Long]
  def displayOnSensitive: Boolean
  def fields: CampaignFields
  /**
   * Defaults to empty; both implementations override it with what decode, setField or copy
   * supplied.
   */
  def _passthroughFields: immutable.Map[Short, TFieldBlob] = Map.empty

  /**
   * _1 to _7 follow the same order as toTuple, unapply and the constructors; equals compares
   * products element by element in this order.
   */
  def _1 = id
  def _2 = name
  def _3 = priority
  def _4 = activeFrom
  def _5 = activeUntil
  def _6 = displayOnSensitive
  def _7 = fields

  def toTuple: _root_.scala.Tuple7[String, String, Int, Option[Long], Option[Long], Boolean, CampaignFields]=
    (id, name, priority, activeFrom, activeUntil, displayOnSensitive, fields)

  import Campaign._

  /**
   * Returns the blob for the given field id, taken from the passthrough fields
   * or else built by encoding the field with the compact protocol.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[com.twitter.scrooge.TFieldBlob] = {
    // A blob held in the passthrough map is returned as stored, before any encoding is attempted.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      // Known fields are encoded on demand with the compact protocol, whatever protocol the struct
      // came from. Only the value is written, without a field header.
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)

      // A null reference or None option gives None, the same result as an unknown id. priority and
      // displayOnSensitive always give a blob. For example, a Campaign with activeUntil = None
      // returns None for id 5.
      val _fieldOpt: _root_.scala.Option[TField] = (_fieldId: @annotation.switch) match {
        case 1 => {
          if (id ne null) {
            _oprot.writeString(id)
            _root_.scala.Some(IdField)
          } else {
            None
          }
        }
        case 2 => {
          if (name ne null) {
            _oprot.writeString(name)
            _root_.scala.Some(NameField)
          } else {
            None
          }
        }
        case 3 => {
          _oprot.writeI32(priority)
          _root_.scala.Some(PriorityField)
        }
        case 4 => {
          if (activeFrom.isDefined) {
            _oprot.writeI64(activeFrom.get)
            _root_.scala.Some(ActiveFromField)
          } else {
            None
          }
        }
        case 5 => {
          if (activeUntil.isDefined) {
            _oprot.writeI64(activeUntil.get)
            _root_.scala.Some(ActiveUntilField)
          } else {
            None
          }
        }
        case 6 => {
          _oprot.writeBool(displayOnSensitive)
          _root_.scala.Some(DisplayOnSensitiveField)
        }
        case 7 => {
          if (fields ne null) {
            fields.write(_oprot)
            _root_.scala.Some(FieldsField)
          } else {
            None
          }
        }
        case _ => None
      }
      // The blob pairs the field descriptor with the buffer's array, wrapped as an owned Buf.
      if (_fieldOpt.isDefined) {
        _root_.scala.Some(TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray)))
      } else {
        None
      }
    }
  }

   /**
    * Collects TFieldBlobs in the order given. The returned map
    * contains a mapping for field id iff the field was
    * present in the struct and successfully encoded.
    *
    */
   def getFieldBlobs(ids: TraversableOnce[Short]): immutable.Map[Short, _root_.com.twitter.scrooge.TFieldBlob] =
     // Ids that give None are dropped, and a repeated id keeps a single entry in the map.
     ids.flatMap { id => getFieldBlob(id).map((id, _)) }.toMap

   /**
    * Sets a field using a TFieldBlob. Unknown field ids are kept
    * as passthrough fields.
    */
   def setField(_blob: TFieldBlob): Campaign = {
     // Copies the current values (forcing lazy decoding on a LazyImmutable), replaces the one
     // named by the blob's id, and builds a new Immutable from them.
     var id: String = this.id
     var name: String = this.name
     var priority: Int = this.priority
     var activeFrom: Option[Long] = this.activeFrom
     var activeUntil: Option[Long] = this.activeUntil
     var displayOnSensitive: Boolean = this.displayOnSensitive
     var fields: CampaignFields = this.fields
     var _passthroughFields = this._passthroughFields
     // The blob's protocol is read for exactly one value of the field's type, so the blob must
     // hold a value of that type for its id.
     val _iprot = _blob.read
     _blob.id match {
       case 1 => id = _iprot.readString()
       case 2 => name = _iprot.readString()
       case 3 => priority = _iprot.readI32()
       case 4 => activeFrom = Some(_iprot.readI64())
       case 5 => activeUntil = Some(_iprot.readI64())
       case 6 => displayOnSensitive = _iprot.readBool()
       case 7 => fields = CampaignFields.decode(_iprot)
       // An unknown id adds its blob to the passthrough map, or replaces an existing entry with
       // the same id; a known id only updates its member.
       case _ => _passthroughFields += ((_blob.id, _blob))
     }
     new Immutable(
       id,
       name,
       priority,
       activeFrom,
       activeUntil,
       displayOnSensitive,
       fields,
       _passthroughFields
     )
   }

   /**
    * If the specified field is optional, it is set to None.
    * Otherwise, if the field is known, it is reverted to its default value;
    * if the field is unknown, it is removed from the {@link #_passthroughFields} map.
    */
   def unsetField(_fieldId: Short): Campaign = {
     // Required references revert to null, so after unsetting id, name or fields, writing the
     // result throws until the field is set again. Primitives revert to 0 or false, and optional
     // longs to None; for example, unsetField(3) on priority 5 gives priority 0.
     var id: String = this.id
     var name: String = this.name
     var priority: Int = this.priority
     var activeFrom: Option[Long] = this.activeFrom
     var activeUntil: Option[Long] = this.activeUntil
     var displayOnSensitive: Boolean = this.displayOnSensitive
     var fields: CampaignFields = this.fields

     (_fieldId: @annotation.switch) match {
       case 1 => id = null.asInstanceOf[String]
       case 2 => name = null.asInstanceOf[String]
       case 3 => priority = 0
       case 4 => activeFrom = None
       case 5 => activeUntil = None
       case 6 => displayOnSensitive = false
       case 7 => fields = null.asInstanceOf[CampaignFields]
       // An unknown id leaves every field as it is; only the passthrough removal below has any
       // effect.
       case _ =>
     }
     // Removing the id from the passthrough map drops an unknown field's blob; if the map has no
     // such key, it is unchanged.
     new Immutable(
       id,
       name,
       priority,
       activeFrom,
       activeUntil,
       displayOnSensitive,
       fields,
       _passthroughFields - _fieldId
     )
   }

   // Explicitly unset methods..
   def unsetId: Campaign = unsetField(1)

   def unsetName: Campaign = unsetField(2)

   def unsetPriority: Campaign = unsetField(3)

   def unsetActiveFrom: Campaign = unsetField(4)

   def unsetActiveUntil: Campaign = unsetField(5)

   def unsetDisplayOnSensitive: Campaign = unsetField(6)

   def unsetFields: Campaign = unsetField(7)


  /**
   * Fields are written in id order, skipping null references and None options. Then
   * finishWritingStruct receives the passthrough map to complete the struct.
   */
  override def write(_oprot: TProtocol) {
    // Validation runs before writeStructBegin, so a null required field throws before anything is
    // written to the protocol.
    Campaign.validate(this)
    _oprot.writeStructBegin(Struct)
    // After validate, id, name and fields are non-null, so their guards never skip them here.
    if (id ne null) {
      _oprot.writeFieldBegin(IdField)
      _oprot.writeString(id)
      _oprot.writeFieldEnd()
    }
    if (name ne null) {
      _oprot.writeFieldBegin(NameField)
      _oprot.writeString(name)
      _oprot.writeFieldEnd()
    }
    // Required primitives are always written, even when 0 or false.
    _oprot.writeFieldBegin(PriorityField)
    _oprot.writeI32(priority)
    _oprot.writeFieldEnd()
    if (activeFrom.isDefined) {
      _oprot.writeFieldBegin(ActiveFromField)
      _oprot.writeI64(activeFrom.get)
      _oprot.writeFieldEnd()
    }
    if (activeUntil.isDefined) {
      _oprot.writeFieldBegin(ActiveUntilField)
      _oprot.writeI64(activeUntil.get)
      _oprot.writeFieldEnd()
    }
    _oprot.writeFieldBegin(DisplayOnSensitiveField)
    _oprot.writeBool(displayOnSensitive)
    _oprot.writeFieldEnd()
    if (fields ne null) {
      _oprot.writeFieldBegin(FieldsField)
      fields.write(_oprot)
      _oprot.writeFieldEnd()
    }
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Each argument left out keeps its current value, passthrough fields included; apply and the
   * builder, by contrast, start with none.
   */
  def copy(
    id: String = this.id,
    name: String = this.name,
    priority: Int = this.priority,
    activeFrom: Option[Long] = this.activeFrom,
    activeUntil: Option[Long] = this.activeUntil,
    displayOnSensitive: Boolean = this.displayOnSensitive,
    fields: CampaignFields = this.fields,
    _passthroughFields: immutable.Map[Short, TFieldBlob] = this._passthroughFields
  ): Campaign =
    new Immutable(
      id,
      name,
      priority,
      activeFrom,
      activeUntil,
      displayOnSensitive,
      fields,
      _passthroughFields
    )

  /**
   * Any Campaign may equal another, so an Immutable and a LazyImmutable with the same values and
   * passthrough map compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[Campaign]

  /**
   * Compares the seven product elements in order, then the passthrough maps; the nested
   * CampaignFields uses its own equals.
   */
  private[this] def _equals(other: Campaign): Boolean =
    this.productArity == other.productArity &&
      this.productIterator.sameElements(other.productIterator) &&
      this._passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[Campaign])

  /**
   * Hashes only the product elements, not the passthrough map; instances that are equal under
   * _equals therefore still share a hash.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productPrefix: String = "Campaign"

  /**
   * Links each instance back to the companion codec, including its validating methods.
   */
  def _codec: ValidatingThriftStructCodec3[Campaign] = Campaign

  /**
   * Builder seeded with this instance: in build, any slot left unset keeps this instance's value.
   */
  def newBuilder(): StructBuilder[Campaign] = new CampaignStructBuilder(_root_.scala.Some(this), fieldTypes)

}

/**
 * Fills fieldArray by position (0 is id, through 6 for fields) and turns the slots into a Campaign
 * through apply, so the result never carries passthrough fields.
 */
private[models] class CampaignStructBuilder(instance: _root_.scala.Option[Campaign], fieldTypes: IndexedSeq[ClassTag[_]])
    extends StructBuilder[Campaign](fieldTypes) {

  def build(): Campaign = {
    val _fieldArray = fieldArray
    // With a base instance, a null slot means "not set" and falls back to the instance's value;
    // for example, setting only slot 2 to 7 gives a copy with priority 7.
    if (instance.isDefined) {
      val instanceValue = instance.get
      Campaign(
        if (_fieldArray(0) == null) instanceValue.id else _fieldArray(0).asInstanceOf[String],
        if (_fieldArray(1) == null) instanceValue.name else _fieldArray(1).asInstanceOf[String],
        if (_fieldArray(2) == null) instanceValue.priority else _fieldArray(2).asInstanceOf[Int],
        if (_fieldArray(3) == null) instanceValue.activeFrom else _fieldArray(3).asInstanceOf[Option[Long]],
        if (_fieldArray(4) == null) instanceValue.activeUntil else _fieldArray(4).asInstanceOf[Option[Long]],
        if (_fieldArray(5) == null) instanceValue.displayOnSensitive else _fieldArray(5).asInstanceOf[Boolean],
        if (_fieldArray(6) == null) instanceValue.fields else _fieldArray(6).asInstanceOf[CampaignFields]
      )
    } else {
      // Without a base instance every field must have been set.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("Campaign"))
      // Every slot is non-null here because of the check above; the primitive slots are unboxed by
      // asInstanceOf.
      Campaign(
        _fieldArray(0).asInstanceOf[String],
        _fieldArray(1).asInstanceOf[String],
        _fieldArray(2).asInstanceOf[Int],
        _fieldArray(3).asInstanceOf[Option[Long]],
        _fieldArray(4).asInstanceOf[Option[Long]],
        _fieldArray(5).asInstanceOf[Boolean],
        _fieldArray(6).asInstanceOf[CampaignFields]
      )
    }
  }
}
