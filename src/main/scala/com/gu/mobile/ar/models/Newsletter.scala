/*
 * Defines the Newsletter Thrift struct, which has six required string fields and two optional ones
 * (regionFocus as a string, paused as a boolean), along with its codec, two concrete classes and a
 * builder. On reading, decodeInternal walks the field headers from a TProtocol. It then either
 * builds an eager Immutable or, for a LazyTProtocol, a LazyImmutable that keeps byte offsets and
 * decodes each field on first access. On writing, validate runs first, then every set field is
 * written in id order, followed by any passthrough fields. Field ids that the struct does not know
 * are kept as TFieldBlob passthrough entries, so they survive a decode-then-write round trip.
 * Field ids 1 to 8 tie together the TField constants, the order of fieldInfos and fieldTypes, the
 * decode cases, getFieldBlob, setField, unsetField and the builder's array indexes, so renumbering
 * one means renumbering all of them.
 */
package com.gu.mobile.ar.models

import scala.reflect.{ClassTag, classTag}

/**
 * The companion serves as the struct's codec (encode, decode, the validation hooks, metaData) and
 * as the factory for its builder. Every way of constructing an instance here ends in Immutable or
 * LazyImmutable.
 */
object Newsletter extends com.twitter.scrooge.ValidatingThriftStructCodec3[Newsletter] with com.twitter.scrooge.StructBuilderFactory[Newsletter] {
  /**
   * Struct descriptor that write passes to writeStructBegin.
   */
  val Struct = new org.apache.thrift.protocol.TStruct("Newsletter")
  /**
   * Each TField pairs a wire name with a Thrift type and a field id. decodeInternal matches on the
   * id and checks the wire type against the type given here.
   */
  val IdentityNameField = new org.apache.thrift.protocol.TField("identityName", org.apache.thrift.protocol.TType.STRING, 1)
  /**
   * These manifests feed fieldInfos and structFields, which are exposed through metaData.
   */
  val IdentityNameFieldManifest = manifest[String]
  val NameField = new org.apache.thrift.protocol.TField("name", org.apache.thrift.protocol.TType.STRING, 2)
  val NameFieldManifest = manifest[String]
  val ThemeField = new org.apache.thrift.protocol.TField("theme", org.apache.thrift.protocol.TType.STRING, 3)
  val ThemeFieldManifest = manifest[String]
  val DescriptionField = new org.apache.thrift.protocol.TField("description", org.apache.thrift.protocol.TType.STRING, 4)
  val DescriptionFieldManifest = manifest[String]
  val FrequencyField = new org.apache.thrift.protocol.TField("frequency", org.apache.thrift.protocol.TType.STRING, 5)
  val FrequencyFieldManifest = manifest[String]
  val SuccessDescriptionField = new org.apache.thrift.protocol.TField("successDescription", org.apache.thrift.protocol.TType.STRING, 6)
  val SuccessDescriptionFieldManifest = manifest[String]
  val RegionFocusField = new org.apache.thrift.protocol.TField("regionFocus", org.apache.thrift.protocol.TType.STRING, 7)
  val RegionFocusFieldManifest = manifest[String]
  /**
   * paused is the only BOOL field, so every per-field switch uses readBool or writeBool for id 8
   * and string calls for the other seven ids.
   */
  val PausedField = new org.apache.thrift.protocol.TField("paused", org.apache.thrift.protocol.TType.BOOL, 8)
  val PausedFieldManifest = manifest[Boolean]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftStructFieldInfo] = scala.List[com.twitter.scrooge.ThriftStructFieldInfo](
    new com.twitter.scrooge.ThriftStructFieldInfo(
      IdentityNameField,
      false,
      true,
      IdentityNameFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty,
      None,
      Option("empty")
    )    ,
    new com.twitter.scrooge.ThriftStructFieldInfo(
      NameField,
      false,
      true,
      NameFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty,
      None,
      Option("empty")
    )    ,
    new com.twitter.scrooge.ThriftStructFieldInfo(
      ThemeField,
      false,
      true,
      ThemeFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty,
      None,
      Option("empty")
    )    ,
    new com.twitter.scrooge.ThriftStructFieldInfo(
      DescriptionField,
      false,
      true,
      DescriptionFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty,
      None,
      Option("empty")
    )    ,
    new com.twitter.scrooge.ThriftStructFieldInfo(
      FrequencyField,
      false,
      true,
      FrequencyFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty,
      None,
      Option("empty")
    )    ,
    new com.twitter.scrooge.ThriftStructFieldInfo(
      SuccessDescriptionField,
      false,
      true,
      SuccessDescriptionFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty,
      None,
      Option("empty")
    )    ,
    new com.twitter.scrooge.ThriftStructFieldInfo(
      RegionFocusField,
      true,
      false,
      RegionFocusFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty,
      None,
      Option("empty")
    )    ,
    new com.twitter.scrooge.ThriftStructFieldInfo(
      PausedField,
      true,
      false,
      PausedFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty,
      None,
      Option(false)
    )
  )

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: Newsletter) {
    // Checks only the six String fields, in id order, and throws on the first null one. The Option
    // fields cannot be null in the same way. write calls this before emitting anything, so for
    // example unsetName followed by write throws "Required field name cannot be null" with nothing
    // written.
    if (_item.identityName == null) throw new org.apache.thrift.protocol.TProtocolException("Required field identityName cannot be null")
    if (_item.name == null) throw new org.apache.thrift.protocol.TProtocolException("Required field name cannot be null")
    if (_item.theme == null) throw new org.apache.thrift.protocol.TProtocolException("Required field theme cannot be null")
    if (_item.description == null) throw new org.apache.thrift.protocol.TProtocolException("Required field description cannot be null")
    if (_item.frequency == null) throw new org.apache.thrift.protocol.TProtocolException("Required field frequency cannot be null")
    if (_item.successDescription == null) throw new org.apache.thrift.protocol.TProtocolException("Required field successDescription cannot be null")
  }

  /**
   * Unlike validate, this collects problems instead of throwing. Each required field that is null
   * adds a MissingRequiredField entry for its fieldInfos slot, and then whatever validateField
   * returns for each of the eight values is appended. The indexes 0 to 5 depend on fieldInfos
   * being in declaration order.
   */
  override def validateNewInstance(item: Newsletter): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    if (item.identityName == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.identityName)
    if (item.name == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.name)
    if (item.theme == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(2))
    buf ++= validateField(item.theme)
    if (item.description == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(3))
    buf ++= validateField(item.description)
    if (item.frequency == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(4))
    buf ++= validateField(item.frequency)
    if (item.successDescription == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(5))
    buf ++= validateField(item.successDescription)
    buf ++= validateField(item.regionFocus)
    buf ++= validateField(item.paused)
    buf.toList
  }

  /**
   * Gathers annotation-driven violations for all eight fields, passing each field's
   * fieldAnnotations from fieldInfos by the same index order. Because the result is a set,
   * identical violations collapse into one.
   */
  override def validateInstanceValue(item: Newsletter): Set[com.twitter.scrooge.thrift_validation.ThriftValidationViolation] = {
    val violations = scala.collection.mutable.Set.empty[com.twitter.scrooge.thrift_validation.ThriftValidationViolation]
    violations ++= validateFieldValue("identityName", item.identityName, fieldInfos(0).fieldAnnotations, None)
    violations ++= validateFieldValue("name", item.name, fieldInfos(1).fieldAnnotations, None)
    violations ++= validateFieldValue("theme", item.theme, fieldInfos(2).fieldAnnotations, None)
    violations ++= validateFieldValue("description", item.description, fieldInfos(3).fieldAnnotations, None)
    violations ++= validateFieldValue("frequency", item.frequency, fieldInfos(4).fieldAnnotations, None)
    violations ++= validateFieldValue("successDescription", item.successDescription, fieldInfos(5).fieldAnnotations, None)
    violations ++= validateFieldValue("regionFocus", item.regionFocus, fieldInfos(6).fieldAnnotations, None)
    violations ++= validateFieldValue("paused", item.paused, fieldInfos(7).fieldAnnotations, None)
    violations.toSet
  }

  /**
   * Rebuilds the instance through Immutable's auxiliary constructor, which supplies an empty
   * passthrough map, so unknown fields are dropped. A LazyImmutable input comes back as an eager
   * Immutable, with each of its lazy fields forced along the way.
   */
  def withoutPassthroughFields(original: Newsletter): Newsletter =
    new Immutable(
      identityName =
        original.identityName
      ,
      name =
        original.name
      ,
      theme =
        original.theme
      ,
      description =
        original.description
      ,
      frequency =
        original.frequency
      ,
      successDescription =
        original.successDescription
      ,
      regionFocus =
        original.regionFocus
      ,
      paused =
        original.paused
    )

  /**
   * Delegates to the instance's own write, so validation runs and a LazyImmutable can take its
   * raw-copy path.
   */
  override def encode(_item: Newsletter, _oproto: org.apache.thrift.protocol.TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Picks lazy decoding only when the protocol really is a LazyTProtocol, because the lazy path
   * casts the protocol to that type to read offsets.
   */
  override def decode(_iprot: org.apache.thrift.protocol.TProtocol): Newsletter =
    _iprot match {
      case i: com.twitter.scrooge.LazyTProtocol => decodeInternal(i, true)
      case i => decodeInternal(i, false)
    }

  /**
   * Forces eager decoding even when the protocol is a LazyTProtocol, so the result never holds a
   * reference to the protocol or its buffer.
   */
  private[models] def eagerDecode(_iprot: org.apache.thrift.protocol.TProtocol): Newsletter =
    decodeInternal(_iprot, false)

  /**
   * Reads field headers until STOP. For each known id it checks the wire type, then either records
   * the value's offset (lazy) or reads the value (eager). An offset of -1 means the field was
   * absent. A repeated field id simply overwrites the earlier value or offset. The _got flags
   * track only the required fields.
   */
  private[this] def decodeInternal(_iprot: org.apache.thrift.protocol.TProtocol, lazily: Boolean): Newsletter = {
    // In lazy mode the offset is captured before readStructBegin, so the saved range covers the
    // whole struct for LazyImmutable.write to copy back out.
    var _start_offset: Int = -1
    var identityNameOffset: Int = -1
    var identityName: String = null
    var _got_identityName = false
    var nameOffset: Int = -1
    var name: String = null
    var _got_name = false
    var themeOffset: Int = -1
    var theme: String = null
    var _got_theme = false
    var descriptionOffset: Int = -1
    var description: String = null
    var _got_description = false
    var frequencyOffset: Int = -1
    var frequency: String = null
    var _got_frequency = false
    var successDescriptionOffset: Int = -1
    var successDescription: String = null
    var _got_successDescription = false
    var regionFocusOffset: Int = -1
    var regionFocus: _root_.scala.Option[String] = None
    var pausedOffset: Int = -1
    var paused: _root_.scala.Option[Boolean] = None
    // Stays null until the first unknown field arrives, so no builder is allocated in the common
    // case. It is replaced by NoPassthroughFields at the end if still null.
    var _passthroughFields: _root_.scala.collection.mutable.Builder[(Short, com.twitter.scrooge.TFieldBlob), Map[Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false

    if (lazily) {
      _start_offset = _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol].offset
    }
    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      // STOP ends the loop. readFieldEnd is called only for real fields, not for the STOP marker.
      if (_fieldType == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // identityName
            com.twitter.scrooge.internal.TProtocols.validateFieldType(org.apache.thrift.protocol.TType.STRING, _fieldType, "identityName")
            if (lazily) {
              // Lazy mode stores the position that offsetSkipString returns instead of
              // materialising the string. LazyImmutable later decodes from that position in the
              // retained buffer.
              identityNameOffset = _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol].offsetSkipString
            }
            else {
              identityName = _iprot.readString()
            }
            // Set in both modes, because the required-field checks after the loop look only at
            // these flags and never at the values or offsets.
            _got_identityName = true
          }
          case 2 => { // name
            com.twitter.scrooge.internal.TProtocols.validateFieldType(org.apache.thrift.protocol.TType.STRING, _fieldType, "name")
            if (lazily) {
              nameOffset = _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol].offsetSkipString
            }
            else {
              name = _iprot.readString()
            }
            _got_name = true
          }
          case 3 => { // theme
            com.twitter.scrooge.internal.TProtocols.validateFieldType(org.apache.thrift.protocol.TType.STRING, _fieldType, "theme")
            if (lazily) {
              themeOffset = _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol].offsetSkipString
            }
            else {
              theme = _iprot.readString()
            }
            _got_theme = true
          }
          case 4 => { // description
            com.twitter.scrooge.internal.TProtocols.validateFieldType(org.apache.thrift.protocol.TType.STRING, _fieldType, "description")
            if (lazily) {
              descriptionOffset = _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol].offsetSkipString
            }
            else {
              description = _iprot.readString()
            }
            _got_description = true
          }
          case 5 => { // frequency
            com.twitter.scrooge.internal.TProtocols.validateFieldType(org.apache.thrift.protocol.TType.STRING, _fieldType, "frequency")
            if (lazily) {
              frequencyOffset = _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol].offsetSkipString
            }
            else {
              frequency = _iprot.readString()
            }
            _got_frequency = true
          }
          case 6 => { // successDescription
            com.twitter.scrooge.internal.TProtocols.validateFieldType(org.apache.thrift.protocol.TType.STRING, _fieldType, "successDescription")
            if (lazily) {
              successDescriptionOffset = _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol].offsetSkipString
            }
            else {
              successDescription = _iprot.readString()
            }
            _got_successDescription = true
          }
          case 7 => { // regionFocus
            com.twitter.scrooge.internal.TProtocols.validateFieldType(org.apache.thrift.protocol.TType.STRING, _fieldType, "regionFocus")
            if (lazily) {
              regionFocusOffset = _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol].offsetSkipString
            }
            else {
              // Optional fields are wrapped in Some when present and have no _got flag, because
              // their absence is allowed and leaves None.
              regionFocus = Some(_iprot.readString())
            }
          }
          case 8 => { // paused
            com.twitter.scrooge.internal.TProtocols.validateFieldType(org.apache.thrift.protocol.TType.BOOL, _fieldType, "paused")
            if (lazily) {
              // Same lazy-versus-eager split as the strings, but skipping a boolean. LazyImmutable
              // reads it back with decodeBool.
              pausedOffset = _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol].offsetSkipBool
            }
            else {
              paused = Some(_iprot.readBool())
            }
          }
          // Unknown ids are passed, together with the current builder, to readPassthroughField,
          // and the builder it returns is kept. The first unknown field is therefore what turns
          // the null into a real builder.
          case _ => _passthroughFields =
            com.twitter.scrooge.internal.TProtocols.readPassthroughField(
              _iprot,
              _field,
              _passthroughFields)
        }
        // Closes every non-STOP field, whichever branch handled it.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // These checks run after readStructEnd, so the whole struct is consumed before the decode
    // fails. For example, input carrying ids 1 to 5 but not 6 reaches
    // throwMissingRequiredField("Newsletter", "successDescription"), and no instance is returned.
    if (!_got_identityName) com.twitter.scrooge.internal.TProtocols.throwMissingRequiredField("Newsletter", "identityName")
    if (!_got_name) com.twitter.scrooge.internal.TProtocols.throwMissingRequiredField("Newsletter", "name")
    if (!_got_theme) com.twitter.scrooge.internal.TProtocols.throwMissingRequiredField("Newsletter", "theme")
    if (!_got_description) com.twitter.scrooge.internal.TProtocols.throwMissingRequiredField("Newsletter", "description")
    if (!_got_frequency) com.twitter.scrooge.internal.TProtocols.throwMissingRequiredField("Newsletter", "frequency")
    if (!_got_successDescription) com.twitter.scrooge.internal.TProtocols.throwMissingRequiredField("Newsletter", "successDescription")
    if (lazily) {
      // The buffer, start offset and current (end) offset let LazyImmutable.write copy the exact
      // original bytes. The per-field offsets let each accessor decode on demand.
      new LazyImmutable(
        _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol],
        _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol].buffer,
        _start_offset,
        _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol].offset,
        identityNameOffset,
        nameOffset,
        themeOffset,
        descriptionOffset,
        frequencyOffset,
        successDescriptionOffset,
        regionFocusOffset,
        pausedOffset,
        if (_passthroughFields == null)
          com.twitter.scrooge.internal.TProtocols.NoPassthroughFields
        else
          _passthroughFields.result()
      )
    } else {
      // Eager result: optional fields that never appeared on the wire remain None.
      new Immutable(
        identityName,
        name,
        theme,
        description,
        frequency,
        successDescription,
        regionFocus,
        paused,
        if (_passthroughFields == null)
          com.twitter.scrooge.internal.TProtocols.NoPassthroughFields
        else
          _passthroughFields.result()
      )
    }
  }

  /**
   * The default read-only implementation of Newsletter.  You typically should not need to
   * directly reference this class; instead, use the Newsletter.apply method to construct
   * new instances.
   */
  class Immutable(
    val identityName: String,
    val name: String,
    val theme: String,
    val description: String,
    val frequency: String,
    val successDescription: String,
    val regionFocus: _root_.scala.Option[String],
    val paused: _root_.scala.Option[Boolean],
    override val _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob])
    extends Newsletter {
    /**
     * Convenience constructor that defaults both optionals to None and the passthrough map to
     * empty. apply and withoutPassthroughFields build instances through it.
     */
    def this(
      identityName: String,
      name: String,
      theme: String,
      description: String,
      frequency: String,
      successDescription: String,
      regionFocus: _root_.scala.Option[String] = None,
      paused: _root_.scala.Option[Boolean] = None
    ) = this(
      identityName,
      name,
      theme,
      description,
      frequency,
      successDescription,
      regionFocus,
      paused,
      Map.empty
    )
  }

  /**
   * An Immutable whose fields are decoded from the retained buffer as needed.
   * Instances are created by decode when reading from a LazyTProtocol.
   */
  private[this] class LazyImmutable(
    _proto: com.twitter.scrooge.LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    identityNameOffset: Int,
    nameOffset: Int,
    themeOffset: Int,
    descriptionOffset: Int,
    frequencyOffset: Int,
    successDescriptionOffset: Int,
    regionFocusOffset: Int,
    pausedOffset: Int,
    override val _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob])
    extends Newsletter {

    /**
     * When the target is also a LazyTProtocol, this writes the retained byte range unchanged,
     * skipping validate and any field encoding. For example, a start offset of 10 and an end
     * offset of 74 write 64 raw bytes. Any other protocol falls back to the trait's write, which
     * forces every lazy field.
     */
    override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
      _oprot match {
        case i: com.twitter.scrooge.LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Each lazy val decodes at most once, on first access, from the shared buffer. For instances
     * built by decodeInternal the required offsets are never -1, since a missing required field
     * throws before construction.
     */
    lazy val identityName: String =
      if (identityNameOffset == -1)
        null
      else {
        _proto.decodeString(_buf, identityNameOffset)
      }
    lazy val name: String =
      if (nameOffset == -1)
        null
      else {
        _proto.decodeString(_buf, nameOffset)
      }
    lazy val theme: String =
      if (themeOffset == -1)
        null
      else {
        _proto.decodeString(_buf, themeOffset)
      }
    lazy val description: String =
      if (descriptionOffset == -1)
        null
      else {
        _proto.decodeString(_buf, descriptionOffset)
      }
    lazy val frequency: String =
      if (frequencyOffset == -1)
        null
      else {
        _proto.decodeString(_buf, frequencyOffset)
      }
    lazy val successDescription: String =
      if (successDescriptionOffset == -1)
        null
      else {
        _proto.decodeString(_buf, successDescriptionOffset)
      }
    /**
     * For optional fields, an offset of -1 means the field was absent on the wire and yields None
     * rather than null.
     */
    lazy val regionFocus: _root_.scala.Option[String] =
      if (regionFocusOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, regionFocusOffset))
      }
    lazy val paused: _root_.scala.Option[Boolean] =
      if (pausedOffset == -1)
        None
      else {
        Some(_proto.decodeBool(_buf, pausedOffset))
      }

    /**
     * The hash code is cached; instances of this class are only built from decoded data.
     */
    override lazy val hashCode = super.hashCode
  }

  /**
   * Builds an Immutable with an empty passthrough map. Nothing is validated here, so a null
   * required field is accepted until write calls validate.
   */
  def apply(
    identityName: String,
    name: String,
    theme: String,
    description: String,
    frequency: String,
    successDescription: String,
    regionFocus: _root_.scala.Option[String] = None,
    paused: _root_.scala.Option[Boolean] = None
  ): Newsletter =
    new Immutable(
      identityName,
      name,
      theme,
      description,
      frequency,
      successDescription,
      regionFocus,
      paused
    )

  /**
   * Always matches, extracting the eight fields in id order through toTuple. The passthrough map
   * is not part of the tuple.
   */
  def unapply(_item: Newsletter): _root_.scala.Option[scala.Tuple8[String, String, String, String, String, String, _root_.scala.Option[String], _root_.scala.Option[Boolean]]] = _root_.scala.Some(_item.toTuple)


  /**
   * Codec for the Immutable name that defers to Newsletter for decoding and metadata, so decoding
   * through it can still yield a LazyImmutable.
   */
  object Immutable extends com.twitter.scrooge.ThriftStructCodec3[Newsletter] {
    override def encode(_item: Newsletter, _oproto: org.apache.thrift.protocol.TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: org.apache.thrift.protocol.TProtocol): Newsletter = Newsletter.decode(_iprot)
    override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[Newsletter] = Newsletter.metaData
  }

  /**
   * Built once, on first use. Every required string holds the literal "empty" and the optionals
   * are None, so validate accepts it and it can be written.
   */
  lazy val unsafeEmpty: Newsletter =
    new Immutable(
      identityName = "empty",
      name = "empty",
      theme = "empty",
      description = "empty",
      frequency = "empty",
      successDescription = "empty",
      regionFocus = None,
      paused = None,
      _passthroughFields = com.twitter.scrooge.internal.TProtocols.NoPassthroughFields
    )


  /**
   * Returns a new [[com.twitter.scrooge.StructBuilder]] for this [[com.twitter.scrooge.ThriftStruct]].
   */
  def newBuilder(): com.twitter.scrooge.StructBuilder[Newsletter] = new NewsletterStructBuilder(None, fieldTypes)

  /**
   * Runtime types of the fields, in field order, used by the struct builders.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq(
    classTag[String],
    classTag[String],
    classTag[String],
    classTag[String],
    classTag[String],
    classTag[String],
    classTag[Option[_]],
    classTag[Option[_]]
  )

  /**
   * Lazily combines the per-field accessors, fieldInfos and the struct annotations into one
   * metadata object. This forces fieldInfos on first use.
   */
  override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[Newsletter] =
    com.twitter.scrooge.ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Annotations declared on the struct.
   */
  val structAnnotations: Map[String, String] = Map.empty

  /**
   * One accessor per field, in id order. getValue casts to the caller's R without a runtime check
   * under erasure, so asking for the wrong type fails only where the value is used. Optional
   * fields return the Option itself.
   */
  private[this] val structFields: Seq[com.twitter.scrooge.ThriftStructField[Newsletter]] = Seq(
    new com.twitter.scrooge.ThriftStructField[Newsletter](
      IdentityNameField,
      Some(IdentityNameFieldManifest),
      classOf[Newsletter]
    ) {
      override def getValue[R](struct: Newsletter): R = struct.identityName.asInstanceOf[R]
    },
    new com.twitter.scrooge.ThriftStructField[Newsletter](
      NameField,
      Some(NameFieldManifest),
      classOf[Newsletter]
    ) {
      override def getValue[R](struct: Newsletter): R = struct.name.asInstanceOf[R]
    },
    new com.twitter.scrooge.ThriftStructField[Newsletter](
      ThemeField,
      Some(ThemeFieldManifest),
      classOf[Newsletter]
    ) {
      override def getValue[R](struct: Newsletter): R = struct.theme.asInstanceOf[R]
    },
    new com.twitter.scrooge.ThriftStructField[Newsletter](
      DescriptionField,
      Some(DescriptionFieldManifest),
      classOf[Newsletter]
    ) {
      override def getValue[R](struct: Newsletter): R = struct.description.asInstanceOf[R]
    },
    new com.twitter.scrooge.ThriftStructField[Newsletter](
      FrequencyField,
      Some(FrequencyFieldManifest),
      classOf[Newsletter]
    ) {
      override def getValue[R](struct: Newsletter): R = struct.frequency.asInstanceOf[R]
    },
    new com.twitter.scrooge.ThriftStructField[Newsletter](
      SuccessDescriptionField,
      Some(SuccessDescriptionFieldManifest),
      classOf[Newsletter]
    ) {
      override def getValue[R](struct: Newsletter): R = struct.successDescription.asInstanceOf[R]
    },
    new com.twitter.scrooge.ThriftStructField[Newsletter](
      RegionFocusField,
      Some(RegionFocusFieldManifest),
      classOf[Newsletter]
    ) {
      override def getValue[R](struct: Newsletter): R = struct.regionFocus.asInstanceOf[R]
    },
    new com.twitter.scrooge.ThriftStructField[Newsletter](
      PausedField,
      Some(PausedFieldManifest),
      classOf[Newsletter]
    ) {
      override def getValue[R](struct: Newsletter): R = struct.paused.asInstanceOf[R]
    }
  )
}

/**
 * Shared behaviour for Immutable and LazyImmutable, whose constructors or lazy vals supply the
 * eight field accessors and the passthrough map. Every modifying method returns a new Immutable
 * rather than changing the receiver.
 */
trait Newsletter
  extends com.twitter.scrooge.ThriftStruct
  with scala.Product8[String, String, String, String, String, String, scala.Option[String], scala.Option[Boolean]]
  with com.twitter.scrooge.ValidatingThriftStruct[Newsletter]
  with java.io.Serializable
{
  import Newsletter._

  def identityName: String
  def name: String
  def theme: String
  def description: String
  def frequency: String
  def successDescription: String
  def regionFocus: _root_.scala.Option[String]
  def paused: _root_.scala.Option[Boolean]

  /**
   * Defaults to empty. Both concrete classes override it with the map collected at decode time or
   * passed to the constructor.
   */
  def _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob] = Map.empty

  /**
   * The Product8 accessors in id order. productIterator follows them, and equals, hashCode and
   * toString all depend on it.
   */
  def _1 = identityName
  def _2 = name
  def _3 = theme
  def _4 = description
  def _5 = frequency
  def _6 = successDescription
  def _7 = regionFocus
  def _8 = paused

  /**
   * Same order as unapply and as the builder's field array.
   */
  def toTuple: scala.Tuple8[String, String, String, String, String, String, _root_.scala.Option[String], _root_.scala.Option[Boolean]] = {
    (
      identityName,
      name,
      theme,
      description,
      frequency,
      successDescription,
      regionFocus,
      paused
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[com.twitter.scrooge.TFieldBlob] = {
    // The passthrough map is consulted first, so an entry stored there under any id wins over the
    // field's own value.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      // The single value is encoded without a field header. The matching TField is returned beside
      // the bytes in the TFieldBlob.
      val _buff = new org.apache.thrift.transport.TMemoryBuffer(32)
      val _oprot = new org.apache.thrift.protocol.TCompactProtocol(_buff)

      val _fieldOpt: _root_.scala.Option[org.apache.thrift.protocol.TField] = _fieldId match {
        case 1 =>
          // A null required field or an undefined optional yields None, the same answer as an
          // unknown id.
          if (identityName ne null) {
            _oprot.writeString(identityName)
            _root_.scala.Some(Newsletter.IdentityNameField)
          } else {
            _root_.scala.None
          }
        case 2 =>
          if (name ne null) {
            _oprot.writeString(name)
            _root_.scala.Some(Newsletter.NameField)
          } else {
            _root_.scala.None
          }
        case 3 =>
          if (theme ne null) {
            _oprot.writeString(theme)
            _root_.scala.Some(Newsletter.ThemeField)
          } else {
            _root_.scala.None
          }
        case 4 =>
          if (description ne null) {
            _oprot.writeString(description)
            _root_.scala.Some(Newsletter.DescriptionField)
          } else {
            _root_.scala.None
          }
        case 5 =>
          if (frequency ne null) {
            _oprot.writeString(frequency)
            _root_.scala.Some(Newsletter.FrequencyField)
          } else {
            _root_.scala.None
          }
        case 6 =>
          if (successDescription ne null) {
            _oprot.writeString(successDescription)
            _root_.scala.Some(Newsletter.SuccessDescriptionField)
          } else {
            _root_.scala.None
          }
        case 7 =>
          if (regionFocus.isDefined) {
            _oprot.writeString(regionFocus.get)
            _root_.scala.Some(Newsletter.RegionFocusField)
          } else {
            _root_.scala.None
          }
        case 8 =>
          if (paused.isDefined) {
            _oprot.writeBool(paused.get)
            _root_.scala.Some(Newsletter.PausedField)
          } else {
            _root_.scala.None
          }
        case _ => _root_.scala.None
      }
      if (_fieldOpt.isDefined) {
        // The bytes come from the backing array of the memory buffer into which the field value
        // was just written.
        _root_.scala.Some(new com.twitter.scrooge.TFieldBlob(_fieldOpt.get, com.twitter.io.Buf.ByteArray.Owned(_buff.getArray)))
      } else {
        _root_.scala.None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, com.twitter.scrooge.TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { fieldBlob => (id, fieldBlob) } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: com.twitter.scrooge.TFieldBlob): Newsletter = {
    // Starts from the current values and replaces exactly one, chosen by the blob's id. For
    // example, id 7 sets regionFocus to Some of the decoded string, while id 42 is added to the
    // passthrough map, replacing any earlier entry under 42. A LazyImmutable receiver has all its
    // fields forced here.
    var identityName: String = this.identityName
    var name: String = this.name
    var theme: String = this.theme
    var description: String = this.description
    var frequency: String = this.frequency
    var successDescription: String = this.successDescription
    var regionFocus: _root_.scala.Option[String] = this.regionFocus
    var paused: _root_.scala.Option[Boolean] = this.paused
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        identityName = _iprot.readString()
      case 2 =>
        name = _iprot.readString()
      case 3 =>
        theme = _iprot.readString()
      case 4 =>
        description = _iprot.readString()
      case 5 =>
        frequency = _iprot.readString()
      case 6 =>
        successDescription = _iprot.readString()
      case 7 =>
        regionFocus = _root_.scala.Some(_iprot.readString())
      case 8 =>
        paused = _root_.scala.Some(_iprot.readBool())
      // _passthroughFields is a local var holding an immutable Map, so += rebinds it to a new map
      // and leaves the receiver unchanged.
      case _ => _passthroughFields += ((_blob.id, _blob))
    }
    new Immutable(
      identityName,
      name,
      theme,
      description,
      frequency,
      successDescription,
      regionFocus,
      paused,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is set to null.  The field id is also removed from the passthroughFields map,
   * if present.
   */
  def unsetField(_fieldId: Short): Newsletter = {
    // Required fields become null and optionals become None, while any other id changes no field.
    // In every case the id is also removed from the passthrough map. A result with a null required
    // field fails validate when written.
    var identityName: String = this.identityName
    var name: String = this.name
    var theme: String = this.theme
    var description: String = this.description
    var frequency: String = this.frequency
    var successDescription: String = this.successDescription
    var regionFocus: _root_.scala.Option[String] = this.regionFocus
    var paused: _root_.scala.Option[Boolean] = this.paused

    _fieldId match {
      case 1 =>
        identityName = null
      case 2 =>
        name = null
      case 3 =>
        theme = null
      case 4 =>
        description = null
      case 5 =>
        frequency = null
      case 6 =>
        successDescription = null
      case 7 =>
        regionFocus = None
      case 8 =>
        paused = None
      case _ =>
    }
    new Immutable(
      identityName,
      name,
      theme,
      description,
      frequency,
      successDescription,
      regionFocus,
      paused,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Shorthands that call unsetField with each field's wire id.
   */
  def unsetIdentityName: Newsletter = unsetField(1)

  def unsetName: Newsletter = unsetField(2)

  def unsetTheme: Newsletter = unsetField(3)

  def unsetDescription: Newsletter = unsetField(4)

  def unsetFrequency: Newsletter = unsetField(5)

  def unsetSuccessDescription: Newsletter = unsetField(6)

  def unsetRegionFocus: Newsletter = unsetField(7)

  def unsetPaused: Newsletter = unsetField(8)


  /**
   * validate runs before writeStructBegin, so an invalid instance emits nothing. Fields go out in
   * id order, with optionals written only when defined. The passthrough map is handed to
   * finishWritingStruct to complete the struct.
   */
  override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    validate(this)
    _oprot.writeStructBegin(Struct)
    if (identityName ne null) {
      _oprot.writeFieldBegin(IdentityNameField)
      _oprot.writeString(identityName)
      _oprot.writeFieldEnd()
    }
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
    if (successDescription ne null) {
      _oprot.writeFieldBegin(SuccessDescriptionField)
      _oprot.writeString(successDescription)
      _oprot.writeFieldEnd()
    }
    if (regionFocus.isDefined) {
      _oprot.writeFieldBegin(RegionFocusField)
      _oprot.writeString(regionFocus.get)
      _oprot.writeFieldEnd()
    }
    if (paused.isDefined) {
      _oprot.writeFieldBegin(PausedField)
      _oprot.writeBool(paused.get)
      _oprot.writeFieldEnd()
    }
    com.twitter.scrooge.internal.TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Each parameter defaults to the current value, including the passthrough map. Nothing is
   * validated, and the result is always an eager Immutable.
   */
  def copy(
    identityName: String = this.identityName,
    name: String = this.name,
    theme: String = this.theme,
    description: String = this.description,
    frequency: String = this.frequency,
    successDescription: String = this.successDescription,
    regionFocus: _root_.scala.Option[String] = this.regionFocus,
    paused: _root_.scala.Option[Boolean] = this.paused,
    _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob] = this._passthroughFields
  ): Newsletter =
    new Immutable(
      identityName,
      name,
      theme,
      description,
      frequency,
      successDescription,
      regionFocus,
      paused,
      _passthroughFields
    )

  /**
   * Accepts any Newsletter, so an Immutable and a LazyImmutable holding the same values compare
   * equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[Newsletter]

  /**
   * Compares the eight product elements pairwise in order, then the passthrough maps. Two
   * instances that differ only in unknown fields are therefore unequal.
   */
  private[this] def _equals(other: Newsletter): Boolean =
    this.productArity == other.productArity &&
      this.productIterator.sameElements(other.productIterator) &&
      this._passthroughFields == other._passthroughFields

  /**
   * Non-Newsletter values fail canEqual before the cast is reached, so the cast cannot throw here.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[Newsletter])

  /**
   * Hashes the product elements only. Equal instances share a hash, and instances that differ just
   * in passthrough fields may collide.
   */
  override def hashCode(): Int = scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Renders as Newsletter(...) with the eight values in id order, using productPrefix. The
   * passthrough map is not shown.
   */
  override def toString(): String = scala.runtime.ScalaRunTime._toString(this)


  override def productPrefix: String = "Newsletter"

  /**
   * Ties every instance back to the companion's codec.
   */
  def _codec: com.twitter.scrooge.ValidatingThriftStructCodec3[Newsletter] = Newsletter

  /**
   * Returns a new [[com.twitter.scrooge.StructBuilder]] wrapped around the fields in this instance.
   */
  def newBuilder(): com.twitter.scrooge.StructBuilder[Newsletter] =
    // Seeds the builder with this instance, so any slot left unset keeps this instance's value
    // when the builder is built.
    new NewsletterStructBuilder(
      Some(this),
      Newsletter.fieldTypes)

}

/**
 * Builds a Newsletter from the values placed in the inherited fieldArray by index, 0 to 7,
 * following id order. The fieldTypes given to the constructor describe the runtime class of each
 * slot.
 */
private[models] class NewsletterStructBuilder(instance: Option[Newsletter], fieldTypes: IndexedSeq[ClassTag[_]])
    extends com.twitter.scrooge.StructBuilder[Newsletter](fieldTypes) {
    import com.twitter.scrooge._

  /**
   * With a seed instance, each null slot falls back to the seed's value. For example, seeding with
   * x and setting only slot 1 to "B" yields x with its name replaced by "B". Because null means
   * "not set", a slot cannot be used to clear a field to null.
   */
  def build(): Newsletter = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      Newsletter(
        if(_fieldArray(0) == null) instanceValue.identityName else _fieldArray(0).asInstanceOf[String],
        if(_fieldArray(1) == null) instanceValue.name else _fieldArray(1).asInstanceOf[String],
        if(_fieldArray(2) == null) instanceValue.theme else _fieldArray(2).asInstanceOf[String],
        if(_fieldArray(3) == null) instanceValue.description else _fieldArray(3).asInstanceOf[String],
        if(_fieldArray(4) == null) instanceValue.frequency else _fieldArray(4).asInstanceOf[String],
        if(_fieldArray(5) == null) instanceValue.successDescription else _fieldArray(5).asInstanceOf[String],
        if(_fieldArray(6) == null) instanceValue.regionFocus else _fieldArray(6).asInstanceOf[Option[String]],
        if(_fieldArray(7) == null) instanceValue.paused else _fieldArray(7).asInstanceOf[Option[Boolean]]
      )
    } else {
      // Without a seed, all eight slots must be filled, including both optionals as Some or None,
      // or InvalidFieldsException is thrown before any cast.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("Newsletter"))
      Newsletter(
        _fieldArray(0).asInstanceOf[String],
        _fieldArray(1).asInstanceOf[String],
        _fieldArray(2).asInstanceOf[String],
        _fieldArray(3).asInstanceOf[String],
        _fieldArray(4).asInstanceOf[String],
        _fieldArray(5).asInstanceOf[String],
        _fieldArray(6).asInstanceOf[Option[String]],
        _fieldArray(7).asInstanceOf[Option[Boolean]]
      )
    }
  }
}
