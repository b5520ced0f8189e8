/*
 * Defines a related content item as a Thrift struct with field ids 1 to 11, of which title, link,
 * type and pillar are required. It also supplies the codec, validation, builders and two concrete
 * representations. decode reads the protocol's field stream and checks the required fields. It
 * returns an Immutable with every value decoded, or, given a LazyTProtocol, a LazyImmutable that
 * keeps string fields as offsets into the shared buffer until they are read. Writing goes through
 * the trait's write, which validates first, emits present fields in id order and then any
 * passthrough blobs kept from unknown ids. setField, unsetField, copy and the builder each return
 * a new Immutable; the per-field tables in the companion are positional and must stay in id order.
 */
package com.gu.mobile.ar.models

import com.gu.contentapi.client.model.v1.CapiDateTime
import com.gu.contentapi.client.model.v1.Pillar
import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol, StructBuilderFactory,
  TFieldBlob, ThriftStructCodec3, ThriftStructMetaData, ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.TProtocols
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.Builder
import scala.reflect.{ClassTag, classTag}

/**
 * Companion codec for the record: it holds the wire descriptor of each field, the validation entry
 * points, and the decode path that picks between the eager and lazy representations.
 */
object RelatedItem extends ValidatingThriftStructCodec3[RelatedItem] with StructBuilderFactory[RelatedItem] with Serializable {
  /**
   * Struct descriptor passed to writeStructBegin; only its name is carried.
   */
  val Struct = new TStruct("RelatedItem")
  /**
   * Each field has a TField (name, wire type, id) used when writing and for blob lookups, plus a
   * manifest used in metadata; these ids must agree with the case numbers in decodeInternal,
   * getFieldBlob, setField and unsetField.
   */
  val TitleField = new TField("title", TType.STRING, 1)
  val TitleFieldManifest = manifest[String]
  val LastModifiedField = new TField("lastModified", TType.STRUCT, 2)
  val LastModifiedFieldManifest = manifest[CapiDateTime]
  val HeaderImageField = new TField("headerImage", TType.STRUCT, 3)
  val HeaderImageFieldManifest = manifest[Image]
  val LinkField = new TField("link", TType.STRING, 4)
  val LinkFieldManifest = manifest[String]
  /**
   * The type field has two descriptors with the same id 5. This ENUM-typed one feeds fieldInfos,
   * structFields and getFieldBlob.
   */
  val TypeField = new TField("type", TType.ENUM, 5)
  /**
   * This I32-typed descriptor is the one write emits, matching writeI32 of the enum's integer
   * value.
   */
  val TypeFieldI32 = new TField("type", TType.I32, 5)
  val TypeFieldManifest = manifest[RelatedItemType]
  val PillarField = new TField("pillar", TType.STRUCT, 6)
  val PillarFieldManifest = manifest[Pillar]
  val MediaDurationField = new TField("mediaDuration", TType.STRING, 7)
  val MediaDurationFieldManifest = manifest[String]
  val StarRatingField = new TField("starRating", TType.STRING, 8)
  val StarRatingFieldManifest = manifest[String]
  val BylineField = new TField("byline", TType.STRING, 9)
  val BylineFieldManifest = manifest[String]
  val BylineImageField = new TField("bylineImage", TType.STRING, 10)
  val BylineImageFieldManifest = manifest[String]
  val WebPublicationDateField = new TField("webPublicationDate", TType.STRUCT, 11)
  val WebPublicationDateFieldManifest = manifest[CapiDateTime]

/**
 * Field information in declaration order.
 */
lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftStructFieldInfo] = scala.List[com.twitter.scrooge.ThriftStructFieldInfo](
  new com.twitter.scrooge.ThriftStructFieldInfo(
    TitleField,
    false,
    true,
    TitleFieldManifest,
    _root_.scala.None,
    _root_.scala.None,
    Map.empty[String, String],
    Map.empty[String, String],
    _root_.scala.None,
    _root_.scala.Option("empty")
  ),
  new com.twitter.scrooge.ThriftStructFieldInfo(
    LastModifiedField,
    true,
    false,
    LastModifiedFieldManifest,
    _root_.scala.None,
    _root_.scala.None,
    Map.empty[String, String],
    Map.empty[String, String],
    _root_.scala.None,
    _root_.scala.Option(CapiDateTime.unsafeEmpty)
  ),
  new com.twitter.scrooge.ThriftStructFieldInfo(
    HeaderImageField,
    true,
    false,
    HeaderImageFieldManifest,
    _root_.scala.None,
    _root_.scala.None,
    Map.empty[String, String],
    Map.empty[String, String],
    _root_.scala.None,
    _root_.scala.Option(Image.unsafeEmpty)
  ),
  new com.twitter.scrooge.ThriftStructFieldInfo(
    LinkField,
    false,
    true,
    LinkFieldManifest,
    _root_.scala.None,
    _root_.scala.None,
    Map.empty[String, String],
    Map.empty[String, String],
    _root_.scala.None,
    _root_.scala.Option("empty")
  ),
  new com.twitter.scrooge.ThriftStructFieldInfo(
    TypeField,
    false,
    true,
    TypeFieldManifest,
    _root_.scala.None,
    _root_.scala.None,
    Map.empty[String, String],
    Map.empty[String, String],
    _root_.scala.None,
    _root_.scala.Option(RelatedItemType.unsafeEmpty)
  ),
  new com.twitter.scrooge.ThriftStructFieldInfo(
    PillarField,
    false,
    true,
    PillarFieldManifest,
    _root_.scala.None,
    _root_.scala.None,
    Map.empty[String, String],
    Map.empty[String, String],
    _root_.scala.None,
    _root_.scala.Option(Pillar.unsafeEmpty)
  ),
  new com.twitter.scrooge.ThriftStructFieldInfo(
    MediaDurationField,
    true,
    false,
    MediaDurationFieldManifest,
    _root_.scala.None,
    _root_.scala.None,
    Map.empty[String, String],
    Map.empty[String, String],
    _root_.scala.None,
    _root_.scala.Option("empty")
  ),
  new com.twitter.scrooge.ThriftStructFieldInfo(
    StarRatingField,
    true,
    false,
    StarRatingFieldManifest,
    _root_.scala.None,
    _root_.scala.None,
    Map.empty[String, String],
    Map.empty[String, String],
    _root_.scala.None,
    _root_.scala.Option("empty")
  ),
  new com.twitter.scrooge.ThriftStructFieldInfo(
    BylineField,
    true,
    false,
    BylineFieldManifest,
    _root_.scala.None,
    _root_.scala.None,
    Map.empty[String, String],
    Map.empty[String, String],
    _root_.scala.None,
    _root_.scala.Option("empty")
  ),
  new com.twitter.scrooge.ThriftStructFieldInfo(
    BylineImageField,
    true,
    false,
    BylineImageFieldManifest,
    _root_.scala.None,
    _root_.scala.None,
    Map.empty[String, String],
    Map.empty[String, String],
    _root_.scala.None,
    _root_.scala.Option("empty")
  ),
  new com.twitter.scrooge.ThriftStructFieldInfo(
    WebPublicationDateField,
    true,
    false,
    WebPublicationDateFieldManifest,
    _root_.scala.None,
    _root_.scala.None,
    Map.empty[String, String],
    Map.empty[String, String],
    _root_.scala.None,
    _root_.scala.Option(CapiDateTime.unsafeEmpty)
  )
)

/**
 * Struct annotations.
 */
val structAnnotations: Map[String, String] = Map.empty[String, String]

/**
 * Runtime class for each zero-based field position, handed to the struct builder. Optional fields
 * are stored as Option, so positions 1, 2 and 6 to 10 say Option while 0, 3, 4 and 5 name the
 * required fields' concrete types. The order must match the argument order
 * RelatedItemStructBuilder.build uses.
 */
private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq(
  classTag[String],
  classTag[Option[_]],
  classTag[Option[_]],
  classTag[String],
  classTag[RelatedItemType],
  classTag[Pillar],
  classTag[Option[_]],
  classTag[Option[_]],
  classTag[Option[_]],
  classTag[Option[_]],
  classTag[Option[_]]
)

/**
 * Per-field accessors that let the metadata read any field of a RelatedItem generically. getValue
 * casts without checking, so the caller's R must match the field's real type, which is an Option
 * for the optional ones.
 */
private[this] val structFields: scala.Seq[com.twitter.scrooge.ThriftStructField[RelatedItem]] = scala.Seq[com.twitter.scrooge.ThriftStructField[RelatedItem]](
new com.twitter.scrooge.ThriftStructField[RelatedItem](
  TitleField,
  _root_.scala.Some(TitleFieldManifest),
  classOf[RelatedItem]) {
  def getValue[R](struct: RelatedItem): R = struct.title.asInstanceOf[R]
},
new com.twitter.scrooge.ThriftStructField[RelatedItem](
  LastModifiedField,
  _root_.scala.Some(LastModifiedFieldManifest),
  classOf[RelatedItem]) {
  def getValue[R](struct: RelatedItem): R = struct.lastModified.asInstanceOf[R]
},
new com.twitter.scrooge.ThriftStructField[RelatedItem](
  HeaderImageField,
  _root_.scala.Some(HeaderImageFieldManifest),
  classOf[RelatedItem]) {
  def getValue[R](struct: RelatedItem): R = struct.headerImage.asInstanceOf[R]
},
new com.twitter.scrooge.ThriftStructField[RelatedItem](
  LinkField,
  _root_.scala.Some(LinkFieldManifest),
  classOf[RelatedItem]) {
  def getValue[R](struct: RelatedItem): R = struct.link.asInstanceOf[R]
},
new com.twitter.scrooge.ThriftStructField[RelatedItem](
  TypeField,
  _root_.scala.Some(TypeFieldManifest),
  classOf[RelatedItem]) {
  // Backticks are required because type is a Scala keyword; the same quoting appears wherever this
  // field is named.
  def getValue[R](struct: RelatedItem): R = struct.`type`.asInstanceOf[R]
},
new com.twitter.scrooge.ThriftStructField[RelatedItem](
  PillarField,
  _root_.scala.Some(PillarFieldManifest),
  classOf[RelatedItem]) {
  def getValue[R](struct: RelatedItem): R = struct.pillar.asInstanceOf[R]
},
new com.twitter.scrooge.ThriftStructField[RelatedItem](
  MediaDurationField,
  _root_.scala.Some(MediaDurationFieldManifest),
  classOf[RelatedItem]) {
  def getValue[R](struct: RelatedItem): R = struct.mediaDuration.asInstanceOf[R]
},
new com.twitter.scrooge.ThriftStructField[RelatedItem](
  StarRatingField,
  _root_.scala.Some(StarRatingFieldManifest),
  classOf[RelatedItem]) {
  def getValue[R](struct: RelatedItem): R = struct.starRating.asInstanceOf[R]
},
new com.twitter.scrooge.ThriftStructField[RelatedItem](
  BylineField,
  _root_.scala.Some(BylineFieldManifest),
  classOf[RelatedItem]) {
  def getValue[R](struct: RelatedItem): R = struct.byline.asInstanceOf[R]
},
new com.twitter.scrooge.ThriftStructField[RelatedItem](
  BylineImageField,
  _root_.scala.Some(BylineImageFieldManifest),
  classOf[RelatedItem]) {
  def getValue[R](struct: RelatedItem): R = struct.bylineImage.asInstanceOf[R]
},
new com.twitter.scrooge.ThriftStructField[RelatedItem](
  WebPublicationDateField,
  _root_.scala.Some(WebPublicationDateFieldManifest),
  classOf[RelatedItem]) {
  def getValue[R](struct: RelatedItem): R = struct.webPublicationDate.asInstanceOf[R]
})

/**
 * Lazy because it depends on fieldInfos, which is itself lazy. Immutable's codec reuses this same
 * value, so both describe the struct identically.
 */
override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[RelatedItem] =
  ThriftStructMetaData(this, structFields, fieldInfos, scala.Nil, structAnnotations)

/**
 * Validates a thrift-native object, throwing a
 * [[org.apache.thrift.protocol.TProtocolException]] if a required field is null.
 */
def validate(_item: RelatedItem) {
    // Only the four required fields are checked, in id order, and the first null found throws.
    // write calls this before emitting anything, so an instance with a null required field (for
    // example after unsetLink) fails when written, not when built, and no partial struct reaches
    // the protocol.
    if (_item.title == null) throw new TProtocolException("Required field title cannot be null")
    if (_item.link == null) throw new TProtocolException("Required field link cannot be null")
    if (_item.`type` == null) throw new TProtocolException("Required field `type` cannot be null")
    if (_item.pillar == null) throw new TProtocolException("Required field pillar cannot be null")
}

/**
 * Checks that all required fields are non-null.
 */
def validateNewInstance(item: RelatedItem): scala.Seq[com.twitter.scrooge.validation.Issue] = {
  // Collects issues instead of throwing. A null required field adds a MissingRequiredField
  // pointing at its fieldInfos entry (indices 0, 3, 4 and 5), and validateField still runs on
  // every field. So an item missing both title and pillar reports both, not just the first.
  val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
  if (item.title == null) buf += new com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
  buf ++= validateField(item.title)
  buf ++= validateField(item.lastModified)
  buf ++= validateField(item.headerImage)
  if (item.link == null) buf += new com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(3))
  buf ++= validateField(item.link)
  if (item.`type` == null) buf += new com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(4))
  buf ++= validateField(item.`type`)
  if (item.pillar == null) buf += new com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(5))
  buf ++= validateField(item.pillar)
  buf ++= validateField(item.mediaDuration)
  buf ++= validateField(item.starRating)
  buf ++= validateField(item.byline)
  buf ++= validateField(item.bylineImage)
  buf ++= validateField(item.webPublicationDate)
  buf.toList
}

/**
 * Checks that all the fields are valid for this instance.
 */
def validateInstanceValue(item: RelatedItem): Set[com.twitter.scrooge.thrift_validation.ThriftValidationViolation] = {
  // Runs value checks field by field, passing the field's name, value and annotation map taken
  // from fieldInfos at the matching index. Index and name must stay paired, for example 4 with
  // type. Results go into a set, so identical violations collapse into one.
  val violations = scala.collection.mutable.Set.empty[com.twitter.scrooge.thrift_validation.ThriftValidationViolation]
  violations ++= validateFieldValue("title", item.title, fieldInfos(0).fieldAnnotations, None)
  violations ++= validateFieldValue("lastModified", item.lastModified, fieldInfos(1).fieldAnnotations, None)
  violations ++= validateFieldValue("headerImage", item.headerImage, fieldInfos(2).fieldAnnotations, None)
  violations ++= validateFieldValue("link", item.link, fieldInfos(3).fieldAnnotations, None)
  violations ++= validateFieldValue("type", item.`type`, fieldInfos(4).fieldAnnotations, None)
  violations ++= validateFieldValue("pillar", item.pillar, fieldInfos(5).fieldAnnotations, None)
  violations ++= validateFieldValue("mediaDuration", item.mediaDuration, fieldInfos(6).fieldAnnotations, None)
  violations ++= validateFieldValue("starRating", item.starRating, fieldInfos(7).fieldAnnotations, None)
  violations ++= validateFieldValue("byline", item.byline, fieldInfos(8).fieldAnnotations, None)
  violations ++= validateFieldValue("bylineImage", item.bylineImage, fieldInfos(9).fieldAnnotations, None)
  violations ++= validateFieldValue("webPublicationDate", item.webPublicationDate, fieldInfos(10).fieldAnnotations, None)

  violations.toSet
}

  // Rebuilds the record with unknown-field blobs dropped. It recurses into the nested structs
  // (lastModified, headerImage, pillar, webPublicationDate) so their own passthrough data is
  // stripped too. Strings and the enum are carried over unchanged. The named-argument constructor
  // used here leaves this record's passthrough map empty.
  def withoutPassthroughFields(original: RelatedItem): RelatedItem =
    new Immutable(
      title =
        original.title,
      lastModified =
        original.lastModified.map { field =>
          // map keeps None as None, so only a present date is rebuilt.
          CapiDateTime.withoutPassthroughFields(field)
        },
      headerImage =
        original.headerImage.map { field =>
          Image.withoutPassthroughFields(field)
        },
      link =
        original.link,
      `type` =
        original.`type`,
      pillar =
        Pillar.withoutPassthroughFields(original.pillar),
      mediaDuration =
        original.mediaDuration,
      starRating =
        original.starRating,
      byline =
        original.byline,
      bylineImage =
        original.bylineImage,
      webPublicationDate =
        original.webPublicationDate.map { field =>
          CapiDateTime.withoutPassthroughFields(field)
        }
    )

  lazy val unsafeEmpty: com.gu.mobile.ar.models.RelatedItem =
    new Immutable(
      title = "empty",
      lastModified = _root_.scala.None,
      headerImage = _root_.scala.None,
      link = "empty",
      `type` = com.gu.mobile.ar.models.RelatedItemType.unsafeEmpty,
      pillar = com.gu.contentapi.client.model.v1.Pillar.unsafeEmpty,
      mediaDuration = _root_.scala.None,
      starRating = _root_.scala.None,
      byline = _root_.scala.None,
      bylineImage = _root_.scala.None,
      webPublicationDate = _root_.scala.None,
      _passthroughFields = TProtocols.NoPassthroughFields
    )

  // Builder with no base instance: build then demands that every one of the eleven positions has
  // been set.
  def newBuilder(): com.twitter.scrooge.StructBuilder[RelatedItem] = new RelatedItemStructBuilder(None, fieldTypes)

  // Delegates to the instance's write, so a LazyImmutable written to a LazyTProtocol can copy its
  // raw bytes.
  override def encode(_item: RelatedItem, _oproto: TProtocol): Unit = _item.write(_oproto)

  // The lazy path is taken only for a LazyTProtocol, since only that protocol can report buffer
  // offsets and skip strings without decoding them. Any other protocol yields a fully decoded
  // Immutable.
  override def decode(_iprot: TProtocol): RelatedItem =
    _iprot match {
      case i: LazyTProtocol => decodeInternal(i, true)
      case i => decodeInternal(i, false)
    }

  // Package-visible way to force full decoding even when the protocol is a LazyTProtocol.
  private[models] def eagerDecode(_iprot: TProtocol): RelatedItem =
    decodeInternal(_iprot, false)

  // Reads fields in whatever order they arrive until a STOP field. Each value lands in a local
  // var, and in lazy mode the string fields keep only an offset, where -1 means not seen. Required
  // fields also set a _got flag, checked after the struct ends. Unknown ids are kept as
  // passthrough blobs instead of being dropped.
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): RelatedItem = {
    var titleOffset: Int = -1
    var title: String = null
    var _got_title = false
    var lastModified: _root_.scala.Option[CapiDateTime] = _root_.scala.None
    var headerImage: _root_.scala.Option[Image] = _root_.scala.None
    var linkOffset: Int = -1
    var link: String = null
    var _got_link = false
    var `type`: RelatedItemType = null
    var _got_type = false
    var pillar: Pillar = null
    var _got_pillar = false
    var mediaDurationOffset: Int = -1
    var mediaDuration: _root_.scala.Option[String] = _root_.scala.None
    var starRatingOffset: Int = -1
    var starRating: _root_.scala.Option[String] = _root_.scala.None
    var bylineOffset: Int = -1
    var byline: _root_.scala.Option[String] = _root_.scala.None
    var bylineImageOffset: Int = -1
    var bylineImage: _root_.scala.Option[String] = _root_.scala.None
    var webPublicationDate: _root_.scala.Option[CapiDateTime] = _root_.scala.None
    // Stays null until the first unknown field arrives, so structs with only known ids never
    // allocate a builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Captured before readStructBegin, so the lazy instance's byte span covers the whole struct
    // and can later be written back verbatim.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    do {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            // The wire type of a known id is checked against the expected type before any bytes
            // are read for it.
            TProtocols.validateFieldType(TType.STRING, _fieldType, "title")
            if (lazily) {
              // Records where the string starts and moves past it without building a String;
              // LazyImmutable decodes it on first access.
              titleOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              title = _iprot.readString()
            }
            // If the same id appears twice, the later value overwrites the earlier one; the flag
            // only records presence.
            _got_title = true
          case 2 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "lastModified")
            // Nested structs are decoded immediately in both modes by passing the same protocol to
            // their own codec.
            lastModified = _root_.scala.Some(CapiDateTime.decode(_iprot))
          case 3 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "headerImage")
            headerImage = _root_.scala.Some(Image.decode(_iprot))
          case 4 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "link")
            if (lazily) {
              linkOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              link = _iprot.readString()
            }
            _got_link = true
          case 5 =>
            // Enum values arrive as integers, and the integer goes through
            // RelatedItemType.getOrUnknown rather than a strict lookup.
            TProtocols.validateEnumFieldType(_fieldType, "`type`")
            `type` = RelatedItemType.getOrUnknown(_iprot.readI32())
            _got_type = true
          case 6 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "pillar")
            pillar = Pillar.decode(_iprot)
            _got_pillar = true
          case 7 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "mediaDuration")
            if (lazily) {
              mediaDurationOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              // In eager mode a present optional string becomes Some; an absent one keeps its
              // initial None.
              mediaDuration = _root_.scala.Some(_iprot.readString())
            }
          case 8 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "starRating")
            if (lazily) {
              starRatingOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              starRating = _root_.scala.Some(_iprot.readString())
            }
          case 9 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "byline")
            if (lazily) {
              bylineOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              byline = _root_.scala.Some(_iprot.readString())
            }
          case 10 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "bylineImage")
            if (lazily) {
              bylineImageOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              bylineImage = _root_.scala.Some(_iprot.readString())
            }
          case 11 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "webPublicationDate")
            webPublicationDate = _root_.scala.Some(CapiDateTime.decode(_iprot))
          case _ =>
            // The current builder (possibly null) is passed in and the returned one kept, so blobs
            // accumulate across several unknown fields.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        // readFieldEnd runs only for real fields; the STOP branch skips it because a STOP marker
        // has no field body to close.
        _iprot.readFieldEnd()
      }
    } while (!_done)
    _iprot.readStructEnd()

    // Runs after the whole struct is consumed, so a missing required field is reported even when
    // every other field parsed; the checks go in id order and the first missing one throws.
    if (!_got_title) TProtocols.throwMissingRequiredField("RelatedItem", "title")
    if (!_got_link) TProtocols.throwMissingRequiredField("RelatedItem", "link")
    if (!_got_type) TProtocols.throwMissingRequiredField("RelatedItem", "`type`")
    if (!_got_pillar) TProtocols.throwMissingRequiredField("RelatedItem", "pillar")

    // Uses the shared empty map when nothing unknown was seen, avoiding an empty builder result.
    val _passthroughFieldsResult =
      if (_passthroughFields eq null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    // The end offset is read after readStructEnd, so the span from _start_offset to it covers the
    // struct's full encoding, including its STOP byte.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        titleOffset,
        lastModified,
        headerImage,
        linkOffset,
        `type`,
        pillar,
        mediaDurationOffset,
        starRatingOffset,
        bylineOffset,
        bylineImageOffset,
        webPublicationDate,
        _passthroughFieldsResult
      )
    } else {
      // Eager result: every string is already decoded, so this instance no longer depends on the
      // protocol's buffer.
      new Immutable(
        title,
        lastModified,
        headerImage,
        link,
        `type`,
        pillar,
        mediaDuration,
        starRating,
        byline,
        bylineImage,
        webPublicationDate,
        _passthroughFieldsResult
      )
    }
  }

  // Required fields have no defaults and optional ones default to None. Nothing is validated here,
  // so a null title is accepted and only fails later in write or validate.
  def apply(
    title: String,
    lastModified: _root_.scala.Option[CapiDateTime] = _root_.scala.None,
    headerImage: _root_.scala.Option[Image] = _root_.scala.None,
    link: String,
    `type`: RelatedItemType,
    pillar: Pillar,
    mediaDuration: _root_.scala.Option[String] = _root_.scala.None,
    starRating: _root_.scala.Option[String] = _root_.scala.None,
    byline: _root_.scala.Option[String] = _root_.scala.None,
    bylineImage: _root_.scala.Option[String] = _root_.scala.None,
    webPublicationDate: _root_.scala.Option[CapiDateTime] = _root_.scala.None
  ): RelatedItem =
    // Eleven positional arguments select the auxiliary constructor, which gives the new record an
    // empty passthrough map.
    new Immutable(
      title,
      lastModified,
      headerImage,
      link,
      `type`,
      pillar,
      mediaDuration,
      starRating,
      byline,
      bylineImage,
      webPublicationDate
    )

  // Always Some, so a pattern on RelatedItem(...) matches any instance and binds its eleven values
  // in id order.
  def unapply(_item: RelatedItem): _root_.scala.Option[scala.Tuple11[String, _root_.scala.Option[CapiDateTime], _root_.scala.Option[Image], String, RelatedItemType, Pillar, _root_.scala.Option[String], _root_.scala.Option[String], _root_.scala.Option[String], _root_.scala.Option[String], _root_.scala.Option[CapiDateTime]]] = _root_.scala.Some(_item.toTuple)


  // Codec object for the Immutable name that forwards everything to RelatedItem's. Decoding
  // through it can therefore still return a LazyImmutable.
  object Immutable extends ThriftStructCodec3[RelatedItem] with Serializable {
    override def encode(_item: RelatedItem, _oproto: TProtocol): Unit = _item.write(_oproto)
    override def decode(_iprot: TProtocol): RelatedItem = RelatedItem.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[RelatedItem] = RelatedItem.metaData
  }

  /**
   * The default read-only implementation of RelatedItem.  You typically should not need to
   * directly reference this class; instead, use the RelatedItem.apply method to construct
   * new instances.
   */
  class Immutable(
      val title: String,
      val lastModified: _root_.scala.Option[CapiDateTime],
      val headerImage: _root_.scala.Option[Image],
      val link: String,
      val `type`: RelatedItemType,
      val pillar: Pillar,
      val mediaDuration: _root_.scala.Option[String],
      val starRating: _root_.scala.Option[String],
      val byline: _root_.scala.Option[String],
      val bylineImage: _root_.scala.Option[String],
      val webPublicationDate: _root_.scala.Option[CapiDateTime],
      override val _passthroughFields: Map[Short, TFieldBlob])
  extends RelatedItem {
    /**
     * Convenience constructor with the same defaults as apply and an empty passthrough map.
     */
    def this(
      title: String,
      lastModified: _root_.scala.Option[CapiDateTime] = _root_.scala.None,
      headerImage: _root_.scala.Option[Image] = _root_.scala.None,
      link: String,
      `type`: RelatedItemType,
      pillar: Pillar,
      mediaDuration: _root_.scala.Option[String] = _root_.scala.None,
      starRating: _root_.scala.Option[String] = _root_.scala.None,
      byline: _root_.scala.Option[String] = _root_.scala.None,
      bylineImage: _root_.scala.Option[String] = _root_.scala.None,
      webPublicationDate: _root_.scala.Option[CapiDateTime] = _root_.scala.None
    ) = this(
      title,
      lastModified,
      headerImage,
      link,
      `type`,
      pillar,
      mediaDuration,
      starRating,
      byline,
      bylineImage,
      webPublicationDate,
      Map.empty[Short, TFieldBlob]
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
      titleOffset: Int,
      val lastModified: _root_.scala.Option[CapiDateTime],
      val headerImage: _root_.scala.Option[Image],
      linkOffset: Int,
      val `type`: RelatedItemType,
      val pillar: Pillar,
      mediaDurationOffset: Int,
      starRatingOffset: Int,
      bylineOffset: Int,
      bylineImageOffset: Int,
      val webPublicationDate: _root_.scala.Option[CapiDateTime],
      override val _passthroughFields: Map[Short, TFieldBlob])
  extends RelatedItem {

    /**
     * For a LazyTProtocol output the original bytes are copied as they are, without validation or
     * re-encoding; a struct read from offset 100 to 160 emits 60 raw bytes. Any other protocol
     * falls back to the trait's field-by-field write, which forces every lazy string.
     */
    override def write(_oprot: TProtocol) {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded once from the shared buffer on first access and then cached. An offset of -1 means
     * the field was absent and yields null, matching what the eager path leaves.
     */
    lazy val title: String = if (titleOffset == -1) null else {
      _proto.decodeString(_buf, titleOffset)
    }

    /**
     * Same rule as title: an offset of -1 gives null, otherwise the string is decoded once and
     * cached.
     */
    lazy val link: String = if (linkOffset == -1) null else {
      _proto.decodeString(_buf, linkOffset)
    }

    /**
     * Optional strings map an offset of -1 to None instead of null, matching the eager path's
     * initial values.
     */
    lazy val mediaDuration: _root_.scala.Option[String] = if (mediaDurationOffset == -1) _root_.scala.None else {
      _root_.scala.Some(_proto.decodeString(_buf, mediaDurationOffset))
    }

    lazy val starRating: _root_.scala.Option[String] = if (starRatingOffset == -1) _root_.scala.None else {
      _root_.scala.Some(_proto.decodeString(_buf, starRatingOffset))
    }

    lazy val byline: _root_.scala.Option[String] = if (bylineOffset == -1) _root_.scala.None else {
      _root_.scala.Some(_proto.decodeString(_buf, bylineOffset))
    }

    lazy val bylineImage: _root_.scala.Option[String] = if (bylineImageOffset == -1) _root_.scala.None else {
      _root_.scala.Some(_proto.decodeString(_buf, bylineImageOffset))
    }

    /**
     * Cached because the inherited product hash reads every field, which forces all the lazy
     * strings and recomputes on every call; the record cannot change, so one value is enough.
     */
    override lazy val hashCode: Int = super.hashCode
  }

}

/**
 * Common interface of both representations. Fields are abstract accessors and also an 11-element
 * product in id order, which equality, hashing and toString all rely on.
 */
trait RelatedItem extends com.twitter.scrooge.ThriftStruct with scala.Product11[String, _root_.scala.Option[CapiDateTime], _root_.scala.Option[Image], String, RelatedItemType, Pillar, _root_.scala.Option[String], _root_.scala.Option[String], _root_.scala.Option[String], _root_.scala.Option[String], _root_.scala.Option[CapiDateTime]] with com.twitter.scrooge.ValidatingThriftStruct[RelatedItem] with java.io.Serializable
{
  import RelatedItem._

  def title: String
  def lastModified: _root_.scala.Option[CapiDateTime]
  def headerImage: _root_.scala.Option[Image]
  def link: String
  def `type`: RelatedItemType
  def pillar: Pillar
  def mediaDuration: _root_.scala.Option[String]
  def starRating: _root_.scala.Option[String]
  def byline: _root_.scala.Option[String]
  def bylineImage: _root_.scala.Option[String]
  def webPublicationDate: _root_.scala.Option[CapiDateTime]

  /**
   * Default of no unknown fields; Immutable and LazyImmutable both override it with the map they
   * were built with.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty[Short, TFieldBlob]

  /**
   * Product elements follow field id order (_1 is id 1, and so on up to _11); toTuple and unapply
   * use the same order.
   */
  def _1 = title
  def _2 = lastModified
  def _3 = headerImage
  def _4 = link
  def _5 = `type`
  def _6 = pillar
  def _7 = mediaDuration
  def _8 = starRating
  def _9 = byline
  def _10 = bylineImage
  def _11 = webPublicationDate

  /**
   * Captures every accessor's current value in id order; on a LazyImmutable this forces each lazy
   * string.
   */
  def toTuple: _root_.scala.Tuple11[String, _root_.scala.Option[CapiDateTime], _root_.scala.Option[Image], String, RelatedItemType, Pillar, _root_.scala.Option[String], _root_.scala.Option[String], _root_.scala.Option[String], _root_.scala.Option[String], _root_.scala.Option[CapiDateTime]] = {
    (
      title,
      lastModified,
      headerImage,
      link,
      `type`,
      pillar,
      mediaDuration,
      starRating,
      byline,
      bylineImage,
      webPublicationDate
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not empty, its value is encoded into the buffer and returned.  Otherwise, None.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A stored passthrough blob wins, so for an unknown id this is the only way a value is found.
    // For a known id, only that field's value, with no field header, is written in compact
    // encoding into a fresh buffer, and None is returned when the value is null or None.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      // The 32-byte size is only the starting capacity; longer values make the buffer grow.
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)

      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            if (title ne null) {
              _oprot.writeString(title)
              _root_.scala.Some(RelatedItem.TitleField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (lastModified.isDefined) {
              lastModified.get.write(_oprot)
              _root_.scala.Some(RelatedItem.LastModifiedField)
            } else {
              _root_.scala.None
            }
          case 3 =>
            if (headerImage.isDefined) {
              headerImage.get.write(_oprot)
              _root_.scala.Some(RelatedItem.HeaderImageField)
            } else {
              _root_.scala.None
            }
          case 4 =>
            if (link ne null) {
              _oprot.writeString(link)
              _root_.scala.Some(RelatedItem.LinkField)
            } else {
              _root_.scala.None
            }
          case 5 =>
            if (`type` ne null) {
              // Id 5 is written as its integer value but labelled with the ENUM-typed TypeField,
              // unlike write, which uses TypeFieldI32.
              _oprot.writeI32(`type`.value)
              _root_.scala.Some(RelatedItem.TypeField)
            } else {
              _root_.scala.None
            }
          case 6 =>
            if (pillar ne null) {
              pillar.write(_oprot)
              _root_.scala.Some(RelatedItem.PillarField)
            } else {
              _root_.scala.None
            }
          case 7 =>
            if (mediaDuration.isDefined) {
              _oprot.writeString(mediaDuration.get)
              _root_.scala.Some(RelatedItem.MediaDurationField)
            } else {
              _root_.scala.None
            }
          case 8 =>
            if (starRating.isDefined) {
              _oprot.writeString(starRating.get)
              _root_.scala.Some(RelatedItem.StarRatingField)
            } else {
              _root_.scala.None
            }
          case 9 =>
            if (byline.isDefined) {
              _oprot.writeString(byline.get)
              _root_.scala.Some(RelatedItem.BylineField)
            } else {
              _root_.scala.None
            }
          case 10 =>
            if (bylineImage.isDefined) {
              _oprot.writeString(bylineImage.get)
              _root_.scala.Some(RelatedItem.BylineImageField)
            } else {
              _root_.scala.None
            }
          case 11 =>
            if (webPublicationDate.isDefined) {
              webPublicationDate.get.write(_oprot)
              _root_.scala.Some(RelatedItem.WebPublicationDateField)
            } else {
              _root_.scala.None
            }
          // Ids 12 and up, 0 and negatives that are not in the passthrough map have no value.
          case _ => _root_.scala.None
        }
      if (_fieldOpt.isDefined) {
        // Owned wraps the buffer's array without copying it.
        _root_.scala.Some(TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray())))
      } else {
        _root_.scala.None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { fieldBlob => (id, fieldBlob) } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is a known field, the blob is decoded and the resulting typed value is set.
   * If the field is unknown, the blob is stored in the passthroughFields map, keyed
   * by the TFieldBlob's id.
   */
  def setField(_blob: TFieldBlob): RelatedItem = {
    // Starts from the current values, replaces exactly one according to the blob's id, and returns
    // a new Immutable, leaving this record unchanged. A blob with an unknown id is added to the
    // passthrough map, replacing any earlier blob with the same id.
    var title: String = this.title
    var lastModified: _root_.scala.Option[CapiDateTime] = this.lastModified
    var headerImage: _root_.scala.Option[Image] = this.headerImage
    var link: String = this.link
    var `type`: RelatedItemType = this.`type`
    var pillar: Pillar = this.pillar
    var mediaDuration: _root_.scala.Option[String] = this.mediaDuration
    var starRating: _root_.scala.Option[String] = this.starRating
    var byline: _root_.scala.Option[String] = this.byline
    var bylineImage: _root_.scala.Option[String] = this.bylineImage
    var webPublicationDate: _root_.scala.Option[CapiDateTime] = this.webPublicationDate
    var _passthroughFields = this._passthroughFields
    // The blob supplies a protocol positioned at its value, with no field header, so each case
    // reads the bare value.
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        title = _iprot.readString()
      case 2 =>
        lastModified = _root_.scala.Some(CapiDateTime.decode(_iprot))
      case 3 =>
        headerImage = _root_.scala.Some(Image.decode(_iprot))
      case 4 =>
        link = _iprot.readString()
      case 5 =>
        `type` = RelatedItemType.getOrUnknown(_iprot.readI32())
      case 6 =>
        pillar = Pillar.decode(_iprot)
      case 7 =>
        mediaDuration = _root_.scala.Some(_iprot.readString())
      case 8 =>
        starRating = _root_.scala.Some(_iprot.readString())
      case 9 =>
        byline = _root_.scala.Some(_iprot.readString())
      case 10 =>
        bylineImage = _root_.scala.Some(_iprot.readString())
      case 11 =>
        webPublicationDate = _root_.scala.Some(CapiDateTime.decode(_iprot))
      case _ =>
        _passthroughFields += ((_blob.id, _blob))
    }
    new Immutable(
      title,
      lastModified,
      headerImage,
      link,
      `type`,
      pillar,
      mediaDuration,
      starRating,
      byline,
      bylineImage,
      webPublicationDate,
      _passthroughFields
    )
  }

  /**
  * If the specified field is optional, it is set to None.  Otherwise, if the field is
  * known, it is reverted to its default value; if the field is unknown, it is removed
  * from the passthroughFields map, if present.
  */
  def unsetField(_fieldId: Short): RelatedItem = {
    // Optional fields become None and required ones become null, so unsetting title, link, type or
    // pillar gives a record that validate and write reject until the field is set again. The
    // passthrough entry for the id is removed in every case. For example, unsetField(4) nulls link
    // and also drops any stored blob with id 4.
    var title: String = this.title
    var lastModified: _root_.scala.Option[CapiDateTime] = this.lastModified
    var headerImage: _root_.scala.Option[Image] = this.headerImage
    var link: String = this.link
    var `type`: RelatedItemType = this.`type`
    var pillar: Pillar = this.pillar
    var mediaDuration: _root_.scala.Option[String] = this.mediaDuration
    var starRating: _root_.scala.Option[String] = this.starRating
    var byline: _root_.scala.Option[String] = this.byline
    var bylineImage: _root_.scala.Option[String] = this.bylineImage
    var webPublicationDate: _root_.scala.Option[CapiDateTime] = this.webPublicationDate

    _fieldId match {
      case 1 =>
        title = null
      case 2 =>
        lastModified = _root_.scala.None
      case 3 =>
        headerImage = _root_.scala.None
      case 4 =>
        link = null
      case 5 =>
        `type` = null
      case 6 =>
        pillar = null
      case 7 =>
        mediaDuration = _root_.scala.None
      case 8 =>
        starRating = _root_.scala.None
      case 9 =>
        byline = _root_.scala.None
      case 10 =>
        bylineImage = _root_.scala.None
      case 11 =>
        webPublicationDate = _root_.scala.None
      // An unknown id changes no typed field; only its passthrough entry, if any, is removed
      // below.
      case _ =>
    }
    new Immutable(
      title,
      lastModified,
      headerImage,
      link,
      `type`,
      pillar,
      mediaDuration,
      starRating,
      byline,
      bylineImage,
      webPublicationDate,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Unsets the title field; if the field is optional, it is set to None.  Otherwise, if
   * the field is known, it is reverted to its default value; if the field is unknown,
   * it is removed from the passthroughFields map, if present.
   */
  def unsetTitle: RelatedItem = unsetField(1)

  /**
   * Unsets the lastModified field; if the field is optional, it is set to None.  Otherwise, if
   * the field is known, it is reverted to its default value; if the field is unknown,
   * it is removed from the passthroughFields map, if present.
   */
  def unsetLastModified: RelatedItem = unsetField(2)

  /**
   * Unsets the headerImage field; if the field is optional, it is set to None.  Otherwise, if
   * the field is known, it is reverted to its default value; if the field is unknown,
   * it is removed from the passthroughFields map, if present.
   */
  def unsetHeaderImage: RelatedItem = unsetField(3)

  /**
   * Unsets the link field; if the field is optional, it is set to None.  Otherwise, if
   * the field is known, it is reverted to its default value; if the field is unknown,
   * it is removed from the passthroughFields map, if present.
   */
  def unsetLink: RelatedItem = unsetField(4)

  /**
   * Unsets the `type` field; if the field is optional, it is set to None.  Otherwise, if
   * the field is known, it is reverted to its default value; if the field is unknown,
   * it is removed from the passthroughFields map, if present.
   */
  def unsetType: RelatedItem = unsetField(5)

  /**
   * Unsets the pillar field; if the field is optional, it is set to None.  Otherwise, if
   * the field is known, it is reverted to its default value; if the field is unknown,
   * it is removed from the passthroughFields map, if present.
   */
  def unsetPillar: RelatedItem = unsetField(6)

  /**
   * Unsets the mediaDuration field; if the field is optional, it is set to None.  Otherwise, if
   * the field is known, it is reverted to its default value; if the field is unknown,
   * it is removed from the passthroughFields map, if present.
   */
  def unsetMediaDuration: RelatedItem = unsetField(7)

  /**
   * Unsets the starRating field; if the field is optional, it is set to None.  Otherwise, if
   * the field is known, it is reverted to its default value; if the field is unknown,
   * it is removed from the passthroughFields map, if present.
   */
  def unsetStarRating: RelatedItem = unsetField(8)

  /**
   * Unsets the byline field; if the field is optional, it is set to None.  Otherwise, if
   * the field is known, it is reverted to its default value; if the field is unknown,
   * it is removed from the passthroughFields map, if present.
   */
  def unsetByline: RelatedItem = unsetField(9)

  /**
   * Unsets the bylineImage field; if the field is optional, it is set to None.  Otherwise, if
   * the field is known, it is reverted to its default value; if the field is unknown,
   * it is removed from the passthroughFields map, if present.
   */
  def unsetBylineImage: RelatedItem = unsetField(10)

  /**
   * Unsets the webPublicationDate field; if the field is optional, it is set to None.  Otherwise, if
   * the field is known, it is reverted to its default value; if the field is unknown,
   * it is removed from the passthroughFields map, if present.
   */
  def unsetWebPublicationDate: RelatedItem = unsetField(11)


  /**
   * Validation runs first, so a missing required field throws before any bytes are written. Fields
   * then go out in id order, skipping null or None values. finishWritingStruct is given the
   * passthrough map so unknown fields still travel after the known ones.
   */
  override def write(_oprot: TProtocol) {
    RelatedItem.validate(this)
    _oprot.writeStructBegin(Struct)
    if (title ne null) {
      _oprot.writeFieldBegin(TitleField)
      _oprot.writeString(title)
      _oprot.writeFieldEnd()
    }
    if (lastModified.isDefined) {
      _oprot.writeFieldBegin(LastModifiedField)
      lastModified.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (headerImage.isDefined) {
      _oprot.writeFieldBegin(HeaderImageField)
      headerImage.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (link ne null) {
      _oprot.writeFieldBegin(LinkField)
      _oprot.writeString(link)
      _oprot.writeFieldEnd()
    }
    if (`type` ne null) {
      // The I32 descriptor is used because the enum's integer value, not an enum type, is what
      // goes on the wire.
      _oprot.writeFieldBegin(TypeFieldI32)
      _oprot.writeI32(`type`.value)
      _oprot.writeFieldEnd()
    }
    if (pillar ne null) {
      _oprot.writeFieldBegin(PillarField)
      pillar.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (mediaDuration.isDefined) {
      _oprot.writeFieldBegin(MediaDurationField)
      _oprot.writeString(mediaDuration.get)
      _oprot.writeFieldEnd()
    }
    if (starRating.isDefined) {
      _oprot.writeFieldBegin(StarRatingField)
      _oprot.writeString(starRating.get)
      _oprot.writeFieldEnd()
    }
    if (byline.isDefined) {
      _oprot.writeFieldBegin(BylineField)
      _oprot.writeString(byline.get)
      _oprot.writeFieldEnd()
    }
    if (bylineImage.isDefined) {
      _oprot.writeFieldBegin(BylineImageField)
      _oprot.writeString(bylineImage.get)
      _oprot.writeFieldEnd()
    }
    if (webPublicationDate.isDefined) {
      _oprot.writeFieldBegin(WebPublicationDateField)
      webPublicationDate.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Every argument defaults to the current value and the result is always an Immutable. Copying a
   * LazyImmutable therefore decodes all of its lazy strings and stops sharing its buffer.
   */
  def copy(
    title: String = this.title,
    lastModified: _root_.scala.Option[CapiDateTime] = this.lastModified,
    headerImage: _root_.scala.Option[Image] = this.headerImage,
    link: String = this.link,
    `type`: RelatedItemType = this.`type`,
    pillar: Pillar = this.pillar,
    mediaDuration: _root_.scala.Option[String] = this.mediaDuration,
    starRating: _root_.scala.Option[String] = this.starRating,
    byline: _root_.scala.Option[String] = this.byline,
    bylineImage: _root_.scala.Option[String] = this.bylineImage,
    webPublicationDate: _root_.scala.Option[CapiDateTime] = this.webPublicationDate,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): RelatedItem =
    new Immutable(
      title,
      lastModified,
      headerImage,
      link,
      `type`,
      pillar,
      mediaDuration,
      starRating,
      byline,
      bylineImage,
      webPublicationDate,
      _passthroughFields
    )

  /**
   * Any RelatedItem may be equal to another, so an Immutable and a LazyImmutable holding the same
   * values compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[RelatedItem]

  /**
   * Compares the eleven product elements in order and then the passthrough maps. Two records that
   * differ only in unknown fields are unequal, yet the product-based hashCode gives them the same
   * hash, which equality still permits.
   */
  private[this] def _equals(other: RelatedItem): Boolean =
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[RelatedItem])

  /**
   * Hashes only the product elements, so passthrough fields never affect the hash.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productPrefix: String = "RelatedItem"

  /**
   * The codec for every instance is the companion object, whatever the concrete class.
   */
  def _codec: ValidatingThriftStructCodec3[RelatedItem] = RelatedItem

  /**
   * Builder seeded with this record, so any position left unset keeps this record's value.
   */
  def newBuilder(): com.twitter.scrooge.StructBuilder[RelatedItem] = new RelatedItemStructBuilder(_root_.scala.Some(this), RelatedItem.fieldTypes)
}
/**
 * Assembles a record from the per-position values filled into fieldArray by the base
 * StructBuilder, in the order given by fieldTypes.
 */
private[models] class RelatedItemStructBuilder(instance: _root_.scala.Option[RelatedItem], fieldTypes: IndexedSeq[ClassTag[_]]) extends com.twitter.scrooge.StructBuilder[RelatedItem](fieldTypes) {

  /**
   * With a base instance, each null slot falls back to that instance's value. For example, setting
   * only slot 3 gives a new link with the other ten values copied. Without one, every slot must be
   * filled, and an optional field set to None counts as filled because None is not null.
   */
  def build(): RelatedItem = {
    val _fieldArray: Array[_] = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      RelatedItem(
        if(_fieldArray(0) == null) instanceValue.title else _fieldArray(0).asInstanceOf[String],
        if(_fieldArray(1) == null) instanceValue.lastModified else _fieldArray(1).asInstanceOf[_root_.scala.Option[CapiDateTime]],
        if(_fieldArray(2) == null) instanceValue.headerImage else _fieldArray(2).asInstanceOf[_root_.scala.Option[Image]],
        if(_fieldArray(3) == null) instanceValue.link else _fieldArray(3).asInstanceOf[String],
        if(_fieldArray(4) == null) instanceValue.`type` else _fieldArray(4).asInstanceOf[RelatedItemType],
        if(_fieldArray(5) == null) instanceValue.pillar else _fieldArray(5).asInstanceOf[Pillar],
        if(_fieldArray(6) == null) instanceValue.mediaDuration else _fieldArray(6).asInstanceOf[_root_.scala.Option[String]],
        if(_fieldArray(7) == null) instanceValue.starRating else _fieldArray(7).asInstanceOf[_root_.scala.Option[String]],
        if(_fieldArray(8) == null) instanceValue.byline else _fieldArray(8).asInstanceOf[_root_.scala.Option[String]],
        if(_fieldArray(9) == null) instanceValue.bylineImage else _fieldArray(9).asInstanceOf[_root_.scala.Option[String]],
        if(_fieldArray(10) == null) instanceValue.webPublicationDate else _fieldArray(10).asInstanceOf[_root_.scala.Option[CapiDateTime]]
      )
    } else {
      // Any unfilled position aborts the build here, before the positional casts below can produce
      // a record with nulls.
      if (_fieldArray.contains(null)) throw new com.twitter.scrooge.InvalidFieldsException(structBuildError("RelatedItem"))
      RelatedItem(
        _fieldArray(0).asInstanceOf[String],
        _fieldArray(1).asInstanceOf[_root_.scala.Option[CapiDateTime]],
        _fieldArray(2).asInstanceOf[_root_.scala.Option[Image]],
        _fieldArray(3).asInstanceOf[String],
        _fieldArray(4).asInstanceOf[RelatedItemType],
        _fieldArray(5).asInstanceOf[Pillar],
        _fieldArray(6).asInstanceOf[_root_.scala.Option[String]],
        _fieldArray(7).asInstanceOf[_root_.scala.Option[String]],
        _fieldArray(8).asInstanceOf[_root_.scala.Option[String]],
        _fieldArray(9).asInstanceOf[_root_.scala.Option[String]],
        _fieldArray(10).asInstanceOf[_root_.scala.Option[CapiDateTime]]
      )
    }
  }
}
