/*
 * Defines the Branding Thrift struct, which has six required string fields and one optional
 * string, altLogo, together with the companion codec that reads, writes and validates it. decode
 * picks one of two paths. The eager path reads every string into an Immutable. The lazy path used
 * for a LazyTProtocol records only byte offsets and builds a LazyImmutable, which decodes each
 * field when it is first read and can copy its original bytes straight back out. write checks the
 * required fields before emitting anything, then writes the fields in id order and appends any
 * unknown fields kept in _passthroughFields, so those survive a round trip. setField, unsetField,
 * copy and the struct builder never change an instance; each returns a new Immutable.
 */
package com.gu.mobile.ar.models
import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol, StructBuilder, StructBuilderFactory,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.thrift_validation.ThriftValidationViolation
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => commonMap}
import scala.collection.mutable.Builder
import scala.reflect.{ClassTag, classTag}

/**
 * The companion holds the wire descriptors, the reflective metadata, the validation entry points
 * and both decode paths, and it is itself the codec that _codec returns for every instance.
 */
object Branding extends ValidatingThriftStructCodec3[Branding] with StructBuilderFactory[Branding] with Serializable {
  /**
   * The field ids 1 to 7 declared below must match the numeric cases in decodeInternal,
   * getFieldBlob, setField and unsetField. Every field travels as TType.STRING, including altLogo,
   * whose Option wrapper exists only on the Scala side.
   */
  val Struct = new TStruct("Branding")
  val BrandingTypeField = new TField("brandingType", TType.STRING, 1)
  val BrandingTypeFieldManifest = manifest[String]
  val SponsorNameField = new TField("sponsorName", TType.STRING, 2)
  val SponsorNameFieldManifest = manifest[String]
  val LogoField = new TField("logo", TType.STRING, 3)
  val LogoFieldManifest = manifest[String]
  val SponsorUriField = new TField("sponsorUri", TType.STRING, 4)
  val SponsorUriFieldManifest = manifest[String]
  val LabelField = new TField("label", TType.STRING, 5)
  val LabelFieldManifest = manifest[String]
  val AltLogoField = new TField("altLogo", TType.STRING, 6)
  val AltLogoFieldManifest = manifest[String]
  val AboutUriField = new TField("aboutUri", TType.STRING, 7)
  val AboutUriFieldManifest = manifest[String]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      BrandingTypeField,
      false,
      true,
      BrandingTypeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      commonMap.empty[String, String],
      commonMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      SponsorNameField,
      false,
      true,
      SponsorNameFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      commonMap.empty[String, String],
      commonMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      LogoField,
      false,
      true,
      LogoFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      commonMap.empty[String, String],
      commonMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      SponsorUriField,
      false,
      true,
      SponsorUriFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      commonMap.empty[String, String],
      commonMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      LabelField,
      false,
      true,
      LabelFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      commonMap.empty[String, String],
      commonMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      AltLogoField,
      true,
      false,
      AltLogoFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      commonMap.empty[String, String],
      commonMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      AboutUriField,
      false,
      true,
      AboutUriFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      commonMap.empty[String, String],
      commonMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    )
  )

  /**
   * No struct-level annotations exist, so metaData receives an empty map.
   */
  val structAnnotations: commonMap[String, String] =
    commonMap.empty[String, String]

  /**
   * Holds one ClassTag per field, in field-id order, so slot i belongs to field id i + 1.
   * BrandingStructBuilder.build reads fieldArray by the same positions. Slot 5 is Option because
   * altLogo is stored as Option[String] rather than as a bare String.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = {
    IndexedSeq(
      classTag[String],
      classTag[String],
      classTag[String],
      classTag[String],
      classTag[String],
      classTag[Option[_]],
      classTag[String]
    )
  }

  /**
   * These are reflective accessors in the same order as fieldInfos. Each getValue casts the field
   * to whatever R the caller asks for, so a wrong R surfaces only later, as a ClassCastException
   * at the use site.
   */
  private[this] val structFields: Seq[ThriftStructField[Branding]] = Seq[ThriftStructField[Branding]](
    new ThriftStructField[Branding](
      BrandingTypeField,
      _root_.scala.Some(BrandingTypeFieldManifest),
      classOf[Branding]) {
        def getValue[R](struct: Branding): R = struct.brandingType.asInstanceOf[R]
    },
    new ThriftStructField[Branding](
      SponsorNameField,
      _root_.scala.Some(SponsorNameFieldManifest),
      classOf[Branding]) {
        def getValue[R](struct: Branding): R = struct.sponsorName.asInstanceOf[R]
    },
    new ThriftStructField[Branding](
      LogoField,
      _root_.scala.Some(LogoFieldManifest),
      classOf[Branding]) {
        def getValue[R](struct: Branding): R = struct.logo.asInstanceOf[R]
    },
    new ThriftStructField[Branding](
      SponsorUriField,
      _root_.scala.Some(SponsorUriFieldManifest),
      classOf[Branding]) {
        def getValue[R](struct: Branding): R = struct.sponsorUri.asInstanceOf[R]
    },
    new ThriftStructField[Branding](
      LabelField,
      _root_.scala.Some(LabelFieldManifest),
      classOf[Branding]) {
        def getValue[R](struct: Branding): R = struct.label.asInstanceOf[R]
    },
    new ThriftStructField[Branding](
      AltLogoField,
      _root_.scala.Some(AltLogoFieldManifest),
      classOf[Branding]) {
        // This accessor yields the Option itself rather than the inner string, so callers must
        // read it as Option[String].
        def getValue[R](struct: Branding): R = struct.altLogo.asInstanceOf[R]
    },
    new ThriftStructField[Branding](
      AboutUriField,
      _root_.scala.Some(AboutUriFieldManifest),
      classOf[Branding]) {
        def getValue[R](struct: Branding): R = struct.aboutUri.asInstanceOf[R]
    }
  )

  /**
   * The metadata is built lazily on first use from this codec, structFields, fieldInfos and
   * structAnnotations.
   */
  override lazy val metaData: ThriftStructMetaData[Branding] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: Branding): _root_.scala.Unit = {
    // Each check stops at the first null required field by throwing TProtocolException. altLogo is
    // absent from these checks because None already stands for "unset". write calls this before it
    // emits any bytes.
    if (_item.brandingType == null) throw new TProtocolException("Required field brandingType cannot be null")
    if (_item.sponsorName == null) throw new TProtocolException("Required field sponsorName cannot be null")
    if (_item.logo == null) throw new TProtocolException("Required field logo cannot be null")
    if (_item.sponsorUri == null) throw new TProtocolException("Required field sponsorUri cannot be null")
    if (_item.label == null) throw new TProtocolException("Required field label cannot be null")
    if (_item.aboutUri == null) throw new TProtocolException("Required field aboutUri cannot be null")
  }

  /**
   * Unlike validate, this collects every problem into a list instead of throwing. The fieldInfos
   * indexes follow declaration order, and index 5 (altLogo) never yields MissingRequiredField.
   * validateField still runs on each value, null ones included.
   */
  def validateNewInstance(item: Branding): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
    import scala.collection.mutable.ListBuffer

    val buf = ListBuffer.empty[Issue]

    if (item.brandingType == null) buf += MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.brandingType)

    if (item.sponsorName == null) buf += MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.sponsorName)

    if (item.logo == null) buf += MissingRequiredField(fieldInfos(2))
    buf ++= validateField(item.logo)

    if (item.sponsorUri == null) buf += MissingRequiredField(fieldInfos(3))
    buf ++= validateField(item.sponsorUri)

    if (item.label == null) buf += MissingRequiredField(fieldInfos(4))
    buf ++= validateField(item.label)

    buf ++= validateField(item.altLogo)

    if (item.aboutUri == null) buf += MissingRequiredField(fieldInfos(6))
    buf ++= validateField(item.aboutUri)

    buf.toList
  }

  /**
   * Runs the annotation-driven value checks field by field, reading each field's annotation map
   * from fieldInfos, and every one of those maps is empty here. Collecting into a Set merges
   * duplicate violations.
   */
  def validateInstanceValue(item: Branding): Set[ThriftValidationViolation] = {
    val violations = scala.collection.mutable.Set.empty[ThriftValidationViolation]

    violations ++= validateFieldValue(
      "brandingType",
      item.brandingType,
      fieldInfos(0).fieldAnnotations,
      _root_.scala.None
    )
    violations ++= validateFieldValue(
      "sponsorName",
      item.sponsorName,
      fieldInfos(1).fieldAnnotations,
      _root_.scala.None
    )
    violations ++= validateFieldValue(
      "logo",
      item.logo,
      fieldInfos(2).fieldAnnotations,
      _root_.scala.None
    )
    violations ++= validateFieldValue(
      "sponsorUri",
      item.sponsorUri,
      fieldInfos(3).fieldAnnotations,
      _root_.scala.None
    )
    violations ++= validateFieldValue(
      "label",
      item.label,
      fieldInfos(4).fieldAnnotations,
      _root_.scala.None
    )
    violations ++= validateFieldValue(
      "altLogo",
      item.altLogo,
      fieldInfos(5).fieldAnnotations,
      _root_.scala.None
    )
    violations ++= validateFieldValue(
      "aboutUri",
      item.aboutUri,
      fieldInfos(6).fieldAnnotations,
      _root_.scala.None
    )

    violations.toSet
  }

  /**
   * The seven-argument auxiliary constructor supplies an empty passthrough map, so unknown fields
   * are dropped. Given a LazyImmutable, reading each property here forces all of its strings to
   * decode.
   */
  def withoutPassthroughFields(original: Branding): Branding =
    new Immutable(
      brandingType = original.brandingType,
      sponsorName = original.sponsorName,
      logo = original.logo,
      sponsorUri = original.sponsorUri,
      label = original.label,
      altLogo = original.altLogo,
      aboutUri = original.aboutUri
    )

  /**
   * Uses the placeholder text "empty" for every required string and None for altLogo. The result
   * passes validate because no required field is null, so it can be written like any real value.
   */
  lazy val unsafeEmpty: Branding =
    new Immutable(
      brandingType = "empty",
      sponsorName = "empty",
      logo = "empty",
      sponsorUri = "empty",
      label = "empty",
      altLogo = _root_.scala.None,
      aboutUri = "empty",
      _passthroughFields = TProtocols.NoPassthroughFields
    )

  /**
   * With no base instance, build rejects the result unless every one of the seven slots has been
   * set.
   */
  def newBuilder(): StructBuilder[Branding] = new BrandingStructBuilder(_root_.scala.None, fieldTypes)

  override def encode(_item: Branding, _oproto: TProtocol): _root_.scala.Unit = {
    _item.write(_oproto)
  }

  /**
   * Only a LazyTProtocol can report byte offsets, so every other protocol takes the eager path.
   */
  override def decode(_iprot: TProtocol): Branding =
    _iprot match {
      case _: LazyTProtocol => decodeInternal(_iprot, true)
      case _ => decodeInternal(_iprot, false)
    }

  /**
   * Forces eager decoding even when the protocol could decode lazily, which produces an Immutable
   * whose strings are already read.
   */
  private[models] def eagerDecode(_iprot: TProtocol): Branding =
    decodeInternal(_iprot, false)

  // When lazily is set, string fields are skipped and only their offsets are recorded.
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): Branding = {
    // An offset of -1 means the field was never seen on the wire, and LazyImmutable turns that
    // into null, or None for altLogo. The _got_ flags do the same job for the required-field
    // checks on both paths.
    var brandingTypeOffset: Int = -1
    var brandingType: String = null
    var _got_brandingType = false
    var sponsorNameOffset: Int = -1
    var sponsorName: String = null
    var _got_sponsorName = false
    var logoOffset: Int = -1
    var logo: String = null
    var _got_logo = false
    var sponsorUriOffset: Int = -1
    var sponsorUri: String = null
    var _got_sponsorUri = false
    var labelOffset: Int = -1
    var label: String = null
    var _got_label = false
    var altLogoOffset: Int = -1
    var altLogo: Option[String] = _root_.scala.None
    var aboutUriOffset: Int = -1
    var aboutUri: String = null
    var _got_aboutUri = false
    // This stays null until the first unknown field arrives, so structs without extra fields build
    // no map at all.
    var _passthroughFields: Builder[(_root_.scala.Short, TFieldBlob), commonMap[_root_.scala.Short, TFieldBlob]] = null
    var _done = false
    // The start offset is captured before readStructBegin, so the range from start to end covers
    // the whole encoded struct that LazyImmutable.write copies back out.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    do {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      // The loop ends only at the STOP marker. Fields may arrive in any order, and a repeated id
      // simply overwrites the value read earlier.
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => // brandingType
            // Checks the wire type against STRING before reading, so a field with a known id but a
            // different type is never read as a string.
            TProtocols.validateFieldType(TType.STRING, _fieldType, "brandingType")
            if (lazily)
              brandingTypeOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              brandingType = _iprot.readString()
            _got_brandingType = true
          case 2 => // sponsorName
            TProtocols.validateFieldType(TType.STRING, _fieldType, "sponsorName")
            if (lazily)
              sponsorNameOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              sponsorName = _iprot.readString()
            _got_sponsorName = true
          case 3 => // logo
            TProtocols.validateFieldType(TType.STRING, _fieldType, "logo")
            if (lazily)
              logoOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              logo = _iprot.readString()
            _got_logo = true
          case 4 => // sponsorUri
            TProtocols.validateFieldType(TType.STRING, _fieldType, "sponsorUri")
            if (lazily)
              sponsorUriOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              sponsorUri = _iprot.readString()
            _got_sponsorUri = true
          case 5 => // label
            TProtocols.validateFieldType(TType.STRING, _fieldType, "label")
            if (lazily)
              labelOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              label = _iprot.readString()
            _got_label = true
          // altLogo sets no _got_ flag because it is optional. When it is absent it stays None
          // here, and its offset stays -1 on the lazy path.
          case 6 => // altLogo
            TProtocols.validateFieldType(TType.STRING, _fieldType, "altLogo")
            if (lazily)
              altLogoOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              altLogo = Some(_iprot.readString())
          case 7 => // aboutUri
            TProtocols.validateFieldType(TType.STRING, _fieldType, "aboutUri")
            if (lazily)
              aboutUriOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              aboutUri = _iprot.readString()
            _got_aboutUri = true
          // Any id other than 1 to 7 is kept as a raw blob, so writing the struct again reproduces
          // it.
          case _ =>
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    } while (!_done)
    _iprot.readStructEnd()

    // These checks run only after the whole struct has been read, so wire order does not matter.
    // For example, if fields 1, 2, 3, 4 and 7 arrive but 5 does not, the failure names "label",
    // whether or not altLogo was present.
    if (!_got_brandingType) TProtocols.throwMissingRequiredField("Branding", "brandingType")
    if (!_got_sponsorName) TProtocols.throwMissingRequiredField("Branding", "sponsorName")
    if (!_got_logo) TProtocols.throwMissingRequiredField("Branding", "logo")
    if (!_got_sponsorUri) TProtocols.throwMissingRequiredField("Branding", "sponsorUri")
    if (!_got_label) TProtocols.throwMissingRequiredField("Branding", "label")
    if (!_got_aboutUri) TProtocols.throwMissingRequiredField("Branding", "aboutUri")

    val _passthroughFieldsResult =
      if (_passthroughFields eq null)
        TProtocols.NoPassthroughFields
      else
        _passthroughFields.result()
    // On the lazy path only offsets exist so far; the strings are decoded later, inside
    // LazyImmutable, from the same buffer the protocol was reading.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        brandingTypeOffset,
        sponsorNameOffset,
        logoOffset,
        sponsorUriOffset,
        labelOffset,
        altLogoOffset,
        aboutUriOffset,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        brandingType,
        sponsorName,
        logo,
        sponsorUri,
        label,
        altLogo,
        aboutUri,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * altLogo has a default but comes before aboutUri, so a caller who wants to leave it out must
   * pass aboutUri by name. The passthrough map starts empty.
   */
  def apply(
    brandingType: String,
    sponsorName: String,
    logo: String,
    sponsorUri: String,
    label: String,
    altLogo: Option[String] = _root_.scala.None,
    aboutUri: String
  ): Branding =
    new Immutable(
      brandingType,
      sponsorName,
      logo,
      sponsorUri,
      label,
      altLogo,
      aboutUri
    )

  /**
   * This always matches, returning the seven values in field-id order through toTuple.
   */
  def unapply(_item: Branding): _root_.scala.Option[_root_.scala.Tuple7[String, String, String, String, String, Option[String], String]] =
    _root_.scala.Some(_item.toTuple)

  /**
   * A companion codec for Immutable that hands encode, decode and metaData over to Branding, so
   * both codecs behave the same way.
   */
  object Immutable extends ThriftStructCodec3[Branding] with Serializable {
    override def encode(_item: Branding, _oproto: TProtocol): _root_.scala.Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): Branding = Branding.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[Branding] = Branding.metaData
  }

  /**
   * The default read-only implementation of Branding.  You typically should not need to
   * directly reference this class; instead, use the Branding.apply method to construct
   * new instances.
   */
  class Immutable(
      val brandingType: String,
      val sponsorName: String,
      val logo: String,
      val sponsorUri: String,
      val label: String,
      val altLogo: Option[String],
      val aboutUri: String,
      override val _passthroughFields: commonMap[Short, TFieldBlob])
    extends Branding {
    /**
     * Constructor without passthrough fields; it supplies an empty map, as apply and
     * withoutPassthroughFields rely on.
     */
    def this(
      brandingType: String,
      sponsorName: String,
      logo: String,
      sponsorUri: String,
      label: String,
      altLogo: Option[String] = _root_.scala.None,
      aboutUri: String
    ) = this(
      brandingType,
      sponsorName,
      logo,
      sponsorUri,
      label,
      altLogo,
      aboutUri,
      commonMap.empty
    )
  }

  /**
   * An instance of Branding that is lazily decoded from a LazyTProtocol.
   * Each field is decoded from the buffer on first access.
   *
   * @param _proto the protocol used to decode the fields.
   * @param _buf the underlying buffer that the protocol was reading from.
   * @param _start_offset the offset that points to the start of the struct.
   * @param _end_offset the offset that points to the end of the struct.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,

      brandingTypeOffset: Int,
      sponsorNameOffset: Int,
      logoOffset: Int,
      sponsorUriOffset: Int,
      labelOffset: Int,
      altLogoOffset: Int,
      aboutUriOffset: Int,
      override val _passthroughFields: commonMap[Short, TFieldBlob])
    extends Branding {

    /**
     * When the output is also a LazyTProtocol, the original bytes from start to end offset are
     * copied as they are, passthrough fields included, and neither validate nor any lazy field is
     * touched. For example, a struct spanning offsets 10 to 58 copies 48 bytes. Any other protocol
     * gets the normal field-by-field write, which forces every field to decode.
     */
    override def write(_oprot: TProtocol): _root_.scala.Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decodes on first access and then caches the result. The -1 branch cannot be reached for a
     * struct built by decodeInternal, which already rejects a missing required field.
     */
    lazy val brandingType: String =
      if (brandingTypeOffset == -1)
        null
      else {
        _proto.decodeString(_buf, brandingTypeOffset)
      }

    lazy val sponsorName: String =
      if (sponsorNameOffset == -1)
        null
      else {
        _proto.decodeString(_buf, sponsorNameOffset)
      }

    lazy val logo: String =
      if (logoOffset == -1)
        null
      else {
        _proto.decodeString(_buf, logoOffset)
      }

    lazy val sponsorUri: String =
      if (sponsorUriOffset == -1)
        null
      else {
        _proto.decodeString(_buf, sponsorUriOffset)
      }

    lazy val label: String =
      if (labelOffset == -1)
        null
      else {
        _proto.decodeString(_buf, labelOffset)
      }

    /**
     * An offset of -1 means altLogo was absent, so this gives None, matching what the eager path
     * leaves behind.
     */
    lazy val altLogo: Option[String] =
      if (altLogoOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, altLogoOffset))
      }

    lazy val aboutUri: String =
      if (aboutUriOffset == -1)
        null
      else {
        _proto.decodeString(_buf, aboutUriOffset)
      }

    /**
     * The hash code is computed once from the decoded fields and then cached.
     */
    override lazy val hashCode: Int = super.hashCode()
  }
}

/**
 * Product7 supplies productIterator and productArity from _1 to _7, and equals, hashCode and
 * toString are all built on that.
 */
trait Branding
  extends ThriftStruct
  with _root_.scala.Product7[String, String, String, String, String, Option[String], String]
  with ValidatingThriftStruct[Branding]
  with java.io.Serializable
{
  import Branding._

  def brandingType: String
  def sponsorName: String
  def logo: String
  def sponsorUri: String
  def label: String
  def altLogo: Option[String]
  def aboutUri: String

  /**
   * Defaults to an empty map. Immutable and LazyImmutable override it with whatever unknown fields
   * they carry.
   */
  def _passthroughFields: commonMap[Short, TFieldBlob] = commonMap.empty

  /**
   * _1 to _7 follow field-id order, so productIterator walks the fields in the same order that
   * write uses.
   */
  def _1 = brandingType
  def _2 = sponsorName
  def _3 = logo
  def _4 = sponsorUri
  def _5 = label
  def _6 = altLogo
  def _7 = aboutUri

  def toTuple: _root_.scala.Tuple7[String, String, String, String, String, Option[String], String] = {
    (
      brandingType,
      sponsorName,
      logo,
      sponsorUri,
      label,
      altLogo,
      aboutUri
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A passthrough entry with the requested id is returned as stored, so unknown fields keep
    // their original encoding.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      // Only the field's value is written into this buffer, with no field header; the TField
      // descriptor is attached to the blob separately. The initial 32-byte capacity grows as
      // needed.
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            if (brandingType ne null) {
              _oprot.writeString(brandingType)
              _root_.scala.Some(Branding.BrandingTypeField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (sponsorName ne null) {
              _oprot.writeString(sponsorName)
              _root_.scala.Some(Branding.SponsorNameField)
            } else {
              _root_.scala.None
            }
          case 3 =>
            if (logo ne null) {
              _oprot.writeString(logo)
              _root_.scala.Some(Branding.LogoField)
            } else {
              _root_.scala.None
            }
          case 4 =>
            if (sponsorUri ne null) {
              _oprot.writeString(sponsorUri)
              _root_.scala.Some(Branding.SponsorUriField)
            } else {
              _root_.scala.None
            }
          case 5 =>
            if (label ne null) {
              _oprot.writeString(label)
              _root_.scala.Some(Branding.LabelField)
            } else {
              _root_.scala.None
            }
          case 6 =>
            if (altLogo.isDefined) {
              _oprot.writeString(altLogo.get)
              _root_.scala.Some(Branding.AltLogoField)
            } else {
              _root_.scala.None
            }
          case 7 =>
            if (aboutUri ne null) {
              _oprot.writeString(aboutUri)
              _root_.scala.Some(Branding.AboutUriField)
            } else {
              _root_.scala.None
            }
          // An id not known here, and also not in the passthrough map, gives None, just as a null
          // required field or an unset altLogo does.
          case _ => _root_.scala.None
        }
      if (_fieldOpt.isDefined) {
        _root_.scala.Some(new TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray())))
      } else {
        _root_.scala.None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob()` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): commonMap[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, the blob is stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): Branding = {
    // Starts from this instance's current values, replaces only the field named by the blob's id,
    // and builds a new Immutable, so this instance never changes.
    var brandingType: String = this.brandingType
    var sponsorName: String = this.sponsorName
    var logo: String = this.logo
    var sponsorUri: String = this.sponsorUri
    var label: String = this.label
    var altLogo: Option[String] = this.altLogo
    var aboutUri: String = this.aboutUri
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        brandingType = _iprot.readString()
      case 2 =>
        sponsorName = _iprot.readString()
      case 3 =>
        logo = _iprot.readString()
      case 4 =>
        sponsorUri = _iprot.readString()
      case 5 =>
        label = _iprot.readString()
      case 6 =>
        // Setting altLogo through a blob always yields Some, whatever its value was before.
        altLogo = Some(_iprot.readString())
      case 7 =>
        aboutUri = _iprot.readString()
      // Unknown ids go into the passthrough map; a blob with an id already present replaces the
      // earlier entry.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      brandingType,
      sponsorName,
      logo,
      sponsorUri,
      label,
      altLogo,
      aboutUri,
      _passthroughFields
    )
  }

  /**
   * An optional field is set to None and any other known field to null.  The field id is
   * also removed from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): Branding = {
    // Setting a required field to null yields an instance that write will reject through validate
    // until that field is set again.
    var brandingType: String = this.brandingType
    var sponsorName: String = this.sponsorName
    var logo: String = this.logo
    var sponsorUri: String = this.sponsorUri
    var label: String = this.label
    var altLogo: Option[String] = this.altLogo
    var aboutUri: String = this.aboutUri

    _fieldId match {
      case 1 =>
        brandingType = null
      case 2 =>
        sponsorName = null
      case 3 =>
        logo = null
      case 4 =>
        sponsorUri = null
      case 5 =>
        label = null
      case 6 =>
        altLogo = _root_.scala.None
      case 7 =>
        aboutUri = null
      // For an id not known here, only the passthrough entry is removed; all seven known fields
      // carry over unchanged.
      case _ => // unknown field
    }
    new Immutable(
      brandingType,
      sponsorName,
      logo,
      sponsorUri,
      label,
      altLogo,
      aboutUri,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Shorthands for unsetField with each field's fixed id.
   */
  def unsetBrandingType: Branding = unsetField(1)

  def unsetSponsorName: Branding = unsetField(2)

  def unsetLogo: Branding = unsetField(3)

  def unsetSponsorUri: Branding = unsetField(4)

  def unsetLabel: Branding = unsetField(5)

  def unsetAltLogo: Branding = unsetField(6)

  def unsetAboutUri: Branding = unsetField(7)

  /**
   * validate runs first, so a null required field fails before anything reaches the protocol. The
   * fields follow in id order, with altLogo written only when it is Some. finishWritingStruct then
   * receives the passthrough fields to complete the struct.
   */
  override def write(_oprot: TProtocol): _root_.scala.Unit = {
    Branding.validate(this)
    _oprot.writeStructBegin(Struct)
    if (brandingType ne null) {
      _oprot.writeFieldBegin(BrandingTypeField)
      _oprot.writeString(brandingType)
      _oprot.writeFieldEnd()
    }
    if (sponsorName ne null) {
      _oprot.writeFieldBegin(SponsorNameField)
      _oprot.writeString(sponsorName)
      _oprot.writeFieldEnd()
    }
    if (logo ne null) {
      _oprot.writeFieldBegin(LogoField)
      _oprot.writeString(logo)
      _oprot.writeFieldEnd()
    }
    if (sponsorUri ne null) {
      _oprot.writeFieldBegin(SponsorUriField)
      _oprot.writeString(sponsorUri)
      _oprot.writeFieldEnd()
    }
    if (label ne null) {
      _oprot.writeFieldBegin(LabelField)
      _oprot.writeString(label)
      _oprot.writeFieldEnd()
    }
    if (altLogo.isDefined) {
      _oprot.writeFieldBegin(AltLogoField)
      _oprot.writeString(altLogo.get)
      _oprot.writeFieldEnd()
    }
    if (aboutUri ne null) {
      _oprot.writeFieldBegin(AboutUriField)
      _oprot.writeString(aboutUri)
      _oprot.writeFieldEnd()
    }
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Passthrough fields carry over unless a caller replaces them. The result is always an
   * Immutable, even when copying a LazyImmutable.
   */
  def copy(
    brandingType: String = this.brandingType,
    sponsorName: String = this.sponsorName,
    logo: String = this.logo,
    sponsorUri: String = this.sponsorUri,
    label: String = this.label,
    altLogo: Option[String] = this.altLogo,
    aboutUri: String = this.aboutUri,
    _passthroughFields: commonMap[Short, TFieldBlob] = this._passthroughFields
  ): Branding =
    new Immutable(
      brandingType,
      sponsorName,
      logo,
      sponsorUri,
      label,
      altLogo,
      aboutUri,
      _passthroughFields
    )

  /**
   * Any Branding can take part in equality, so a lazily decoded instance and an eagerly decoded
   * one from the same bytes compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[Branding]

  /**
   * Compares the seven field values in order, then the passthrough maps, so two instances that
   * differ only in unknown fields are not equal.
   */
  private[this] def _equals(other: Branding): Boolean =
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[Branding])

  /**
   * The hash is computed over productPrefix and the seven fields but not the passthrough map. That
   * still agrees with equals, because equal instances always have equal fields.
   */
  override def hashCode(): Int = {
    _root_.scala.runtime.ScalaRunTime._hashCode(this)
  }

  /**
   * Prints the prefix followed by the seven values in field order, for example
   * Branding(a,b,c,d,e,None,f).
   */
  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productPrefix: String = "Branding"

  def _codec: ValidatingThriftStructCodec3[Branding] = Branding

  /**
   * Builds from this instance, so any slot left unset in the builder keeps this instance's value.
   */
  def newBuilder(): StructBuilder[Branding] = new BrandingStructBuilder(Some(this), fieldTypes)
}

/**
 * Turns the untyped fieldArray filled by StructBuilder into a Branding, relying on the
 * field-position order set by Branding.fieldTypes.
 */
private[models] class BrandingStructBuilder(instance: Option[Branding], fieldTypes: IndexedSeq[ClassTag[_]])
  extends StructBuilder[Branding](fieldTypes) {

  def build(): Branding = {
    val _fieldArray = fieldArray
    // With a base instance, a null slot means "not set", so the base value is used. An explicit
    // None for altLogo is not null, so it does replace the base value.
    if (instance.isDefined) {
      val instanceValue = instance.get
      Branding(
        brandingType = if (_fieldArray(0) == null) instanceValue.brandingType else _fieldArray(0).asInstanceOf[String],
        sponsorName = if (_fieldArray(1) == null) instanceValue.sponsorName else _fieldArray(1).asInstanceOf[String],
        logo = if (_fieldArray(2) == null) instanceValue.logo else _fieldArray(2).asInstanceOf[String],
        sponsorUri = if (_fieldArray(3) == null) instanceValue.sponsorUri else _fieldArray(3).asInstanceOf[String],
        label = if (_fieldArray(4) == null) instanceValue.label else _fieldArray(4).asInstanceOf[String],
        altLogo = if (_fieldArray(5) == null) instanceValue.altLogo else _fieldArray(5).asInstanceOf[Option[String]],
        aboutUri = if (_fieldArray(6) == null) instanceValue.aboutUri else _fieldArray(6).asInstanceOf[String]
      )
    } else {
      // Without a base instance, every slot must have been set, altLogo included (as None or
      // Some), or InvalidFieldsException is thrown.
      if (_fieldArray.contains(null)) throw new _root_.com.twitter.scrooge.InvalidFieldsException(structBuildError("Branding"))
      // The arguments are passed by position, so their order must stay in step with the apply
      // signature and with fieldTypes.
      Branding(
        _fieldArray(0).asInstanceOf[String],
        _fieldArray(1).asInstanceOf[String],
        _fieldArray(2).asInstanceOf[String],
        _fieldArray(3).asInstanceOf[String],
        _fieldArray(4).asInstanceOf[String],
        _fieldArray(5).asInstanceOf[Option[String]],
        _fieldArray(6).asInstanceOf[String]
      )
    }
  }
}
