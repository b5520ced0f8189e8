/*
 * Models a Thrift struct named RenderingRequest, built on the Scrooge and Apache Thrift libraries,
 * that wraps a required Content value and nine optional extras such as comment count, branding,
 * edition and campaigns. The trait holds the shared behaviour: per-field blobs, field set and
 * unset, serialization, equality and builders. Its companion object is the codec, holding the
 * field descriptors and metadata, validation, and an eager or lazy decoder. Decoding produces
 * either Immutable, which holds every value, or LazyImmutable, which keeps the source bytes and
 * reads two primitive fields only when first accessed. RenderingRequestStructBuilder rebuilds
 * instances from a slot array filled in through the codec's builder API.
 */
package com.gu.mobile.ar.models

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol, StructBuilder, StructBuilderFactory, TFieldBlob, ThriftStruct,
  ThriftStructCodec3, ThriftStructFieldInfo, ThriftStructMetaData,
  ValidatingThriftStruct, ValidatingThriftStructCodec3
}
import com.twitter.scrooge.internal.TProtocols
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => ImmutableMap}
import scala.collection.mutable.Builder
import scala.reflect.{ClassTag, classTag}

/**
 * Every concrete form extends this trait, and all of them must supply the ten field accessors.
 * Product10 gives tuple-like access in Thrift field-id order, which equals and toString depend on.
 */
trait RenderingRequest
  extends ThriftStruct
  with scala.Product10[com.gu.contentapi.client.model.v1.Content, scala.Option[scala.Int], scala.Option[scala.Boolean], scala.Option[scala.collection.Map[scala.Predef.String, scala.Predef.String]], scala.Option[Branding], scala.Option[RelatedContent], scala.Option[FootballContent], scala.Option[Edition], scala.Option[Newsletter], scala.Option[scala.Seq[Campaign]]]
  with ValidatingThriftStruct[RenderingRequest]
  with java.io.Serializable
{
  import RenderingRequest._

  /**
   * The only required field, written with Thrift id 1. It is null only after unsetContent or a
   * direct constructor call with null, and then write and validate throw.
   */
  def content: com.gu.contentapi.client.model.v1.Content
  /**
   * The optional fields map to Thrift ids 2, 3, 4, 5, 7, 8, 9, 10 and 11 in this order. No field
   * uses id 6, so data under id 6 ends up among the passthrough fields.
   */
  def commentCount: scala.Option[scala.Int]
  def specialReport: scala.Option[scala.Boolean]
  def targetingParams: scala.Option[scala.collection.Map[scala.Predef.String, scala.Predef.String]]
  def branding: scala.Option[Branding]
  def relatedContent: scala.Option[RelatedContent]
  def footballContent: scala.Option[FootballContent]
  def edition: scala.Option[Edition]
  def promotedNewsletter: scala.Option[Newsletter]
  def campaigns: scala.Option[scala.Seq[Campaign]]

  /**
   * Fields whose ids this struct does not know, kept as raw blobs so they survive a decode and
   * re-encode. The trait defaults to none, and both concrete classes override it.
   */
  def _passthroughFields: ImmutableMap[Short, TFieldBlob] = ImmutableMap.empty

  /**
   * The _1 to _10 accessors follow declaration order, so _6 is relatedContent (id 7) and _10 is
   * campaigns (id 11), not the Thrift ids.
   */
  def _1 = content
  def _2 = commentCount
  def _3 = specialReport
  def _4 = targetingParams
  def _5 = branding
  def _6 = relatedContent
  def _7 = footballContent
  def _8 = edition
  def _9 = promotedNewsletter
  def _10 = campaigns

  /**
   * Returns the same ten values as the product accessors. unapply uses it for pattern matching.
   */
  def toTuple: _root_.scala.Tuple10[com.gu.contentapi.client.model.v1.Content, scala.Option[scala.Int], scala.Option[scala.Boolean], scala.Option[scala.collection.Map[scala.Predef.String, scala.Predef.String]], scala.Option[Branding], scala.Option[RelatedContent], scala.Option[FootballContent], scala.Option[Edition], scala.Option[Newsletter], scala.Option[scala.Seq[Campaign]]] = {
    (
      content,
      commentCount,
      specialReport,
      targetingParams,
      branding,
      relatedContent,
      footballContent,
      edition,
      promotedNewsletter,
      campaigns
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Passthrough blobs are checked first, so a field kept from an earlier decode is returned with
    // its original bytes and never re-encoded.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      // A fresh compact-protocol buffer is made for each call. Only the value is written into it,
      // with no field header, because the TField descriptor travels separately inside the
      // TFieldBlob.
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: _root_.scala.Option[TField] =
        // Each case writes the value only when the field is set and returns its descriptor. An
        // unset field, id 6 or any other unknown id yields None.
        _fieldId match {
          case 1 =>
            // content is a non-Option field, so set means not null here rather than isDefined.
            if (content ne null) {
              content.write(_oprot)
              _root_.scala.Some(RenderingRequest.ContentField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (commentCount.isDefined) {
              _oprot.writeI32(commentCount.get)
              _root_.scala.Some(RenderingRequest.CommentCountField)
            } else {
              _root_.scala.None
            }
          case 3 =>
            if (specialReport.isDefined) {
              _oprot.writeBool(specialReport.get)
              _root_.scala.Some(RenderingRequest.SpecialReportField)
            } else {
              _root_.scala.None
            }
          case 4 =>
            if (targetingParams.isDefined) {
              writeTargetingParamsValue(_oprot, targetingParams.get)
              _root_.scala.Some(RenderingRequest.TargetingParamsField)
            } else {
              _root_.scala.None
            }
          case 5 =>
            if (branding.isDefined) {
              branding.get.write(_oprot)
              _root_.scala.Some(RenderingRequest.BrandingField)
            } else {
              _root_.scala.None
            }
          case 7 =>
            if (relatedContent.isDefined) {
              relatedContent.get.write(_oprot)
              _root_.scala.Some(RenderingRequest.RelatedContentField)
            } else {
              _root_.scala.None
            }
          case 8 =>
            if (footballContent.isDefined) {
              footballContent.get.write(_oprot)
              _root_.scala.Some(RenderingRequest.FootballContentField)
            } else {
              _root_.scala.None
            }
          case 9 =>
            if (edition.isDefined) {
              // The edition is encoded as its integer value, matching how setField and decode read
              // it back with readI32.
              _oprot.writeI32(edition.get.value)
              _root_.scala.Some(RenderingRequest.EditionField)
            } else {
              _root_.scala.None
            }
          case 10 =>
            if (promotedNewsletter.isDefined) {
              promotedNewsletter.get.write(_oprot)
              _root_.scala.Some(RenderingRequest.PromotedNewsletterField)
            } else {
              _root_.scala.None
            }
          case 11 =>
            if (campaigns.isDefined) {
              writeCampaignsValue(_oprot, campaigns.get)
              _root_.scala.Some(RenderingRequest.CampaignsField)
            } else {
              _root_.scala.None
            }
          case _ => _root_.scala.None
        }
      // For example, getFieldBlob(2) with commentCount = Some(5) writes one compact varint and
      // pairs it with CommentCountField. With commentCount = None the result is None.
      if (_fieldOpt.isDefined) {
        _root_.scala.Some(new TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray)))
      } else {
        _root_.scala.None
      }
    }
  }

  /**
   * Collects TFieldBlobs in the given set of field IDs.  Note that the returned TFieldBlobs
   * may alias the bytes of this object's non-passthrough fields.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): ImmutableMap[Short, TFieldBlob] =
    // Ids that produce no blob are dropped from the map. A repeated id collapses to a single entry
    // when converted with toMap.
    ids.flatMap { id => getFieldBlob(id).map { blob => id -> blob } }.toMap

  /**
   * Returns a new instance with the one field in the blob replaced. The blob's bytes are decoded
   * with the protocol its read method gives back, and every other field is copied unchanged from
   * this instance.
   */
  def setField(_blob: TFieldBlob): RenderingRequest = {
    var content: com.gu.contentapi.client.model.v1.Content = this.content
    var commentCount: scala.Option[scala.Int] = this.commentCount
    var specialReport: scala.Option[scala.Boolean] = this.specialReport
    var targetingParams: scala.Option[scala.collection.Map[scala.Predef.String, scala.Predef.String]] = this.targetingParams
    var branding: scala.Option[Branding] = this.branding
    var relatedContent: scala.Option[RelatedContent] = this.relatedContent
    var footballContent: scala.Option[FootballContent] = this.footballContent
    var edition: scala.Option[Edition] = this.edition
    var promotedNewsletter: scala.Option[Newsletter] = this.promotedNewsletter
    var campaigns: scala.Option[scala.Seq[Campaign]] = this.campaigns
    // A local copy is made so an unknown id can be added without touching this instance's map.
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        content = com.gu.contentapi.client.model.v1.Content.decode(_iprot)
      case 2 =>
        commentCount = _root_.scala.Some(_iprot.readI32())
      case 3 =>
        specialReport = _root_.scala.Some(_iprot.readBool())
      case 4 =>
        targetingParams = _root_.scala.Some(readTargetingParamsValue(_iprot))
      case 5 =>
        branding = _root_.scala.Some(Branding.decode(_iprot))
      case 7 =>
        relatedContent = _root_.scala.Some(RelatedContent.decode(_iprot))
      case 8 =>
        footballContent = _root_.scala.Some(FootballContent.decode(_iprot))
      case 9 =>
        // The integer is mapped through Edition.getOrUnknown, the same lookup the decoder uses.
        edition = _root_.scala.Some(Edition.getOrUnknown(_iprot.readI32()))
      case 10 =>
        promotedNewsletter = _root_.scala.Some(Newsletter.decode(_iprot))
      case 11 =>
        campaigns = _root_.scala.Some(readCampaignsValue(_iprot))
      case _ =>
        // Any id without a case is stored as passthrough, replacing an earlier blob with the same
        // id. For example, a blob with id 6 lands here.
        _passthroughFields += (_blob.id -> _blob)
    }
    // The result is always an eager Immutable, even when this instance is a LazyImmutable, so
    // lazily held primitives are read while being copied.
    new Immutable(
      content,
      commentCount,
      specialReport,
      targetingParams,
      branding,
      relatedContent,
      footballContent,
      edition,
      promotedNewsletter,
      campaigns,
      _passthroughFields
    )
  }

  /**
   * Returns a copy with one field cleared: the id's Option becomes None, content becomes null, and
   * any passthrough blob stored under the same id is removed as well.
   */
  def unsetField(_fieldId: Short): RenderingRequest = {
    var content: com.gu.contentapi.client.model.v1.Content = this.content
    var commentCount: scala.Option[scala.Int] = this.commentCount
    var specialReport: scala.Option[scala.Boolean] = this.specialReport
    var targetingParams: scala.Option[scala.collection.Map[scala.Predef.String, scala.Predef.String]] = this.targetingParams
    var branding: scala.Option[Branding] = this.branding
    var relatedContent: scala.Option[RelatedContent] = this.relatedContent
    var footballContent: scala.Option[FootballContent] = this.footballContent
    var edition: scala.Option[Edition] = this.edition
    var promotedNewsletter: scala.Option[Newsletter] = this.promotedNewsletter
    var campaigns: scala.Option[scala.Seq[Campaign]] = this.campaigns

    _fieldId match {
      case 1 =>
        // Clearing the required field leaves null, so a later write on the result throws
        // TProtocolException from validate.
        content = null
      case 2 =>
        commentCount = _root_.scala.None
      case 3 =>
        specialReport = _root_.scala.None
      case 4 =>
        targetingParams = _root_.scala.None
      case 5 =>
        branding = _root_.scala.None
      case 7 =>
        relatedContent = _root_.scala.None
      case 8 =>
        footballContent = _root_.scala.None
      case 9 =>
        edition = _root_.scala.None
      case 10 =>
        promotedNewsletter = _root_.scala.None
      case 11 =>
        campaigns = _root_.scala.None
      // Unknown ids change no known field; only the passthrough removal below can have an effect.
      case _ =>
    }
    new Immutable(
      content,
      commentCount,
      specialReport,
      targetingParams,
      branding,
      relatedContent,
      footballContent,
      edition,
      promotedNewsletter,
      campaigns,
      _passthroughFields - _fieldId
    )
  }

  /**
   * The unset helpers below delegate to unsetField with the Thrift id, not the product index; for
   * example unsetRelatedContent passes 7.
   */
  def unsetContent: RenderingRequest = unsetField(1)

  def unsetCommentCount: RenderingRequest = unsetField(2)

  def unsetSpecialReport: RenderingRequest = unsetField(3)

  def unsetTargetingParams: RenderingRequest = unsetField(4)

  def unsetBranding: RenderingRequest = unsetField(5)

  def unsetRelatedContent: RenderingRequest = unsetField(7)

  def unsetFootballContent: RenderingRequest = unsetField(8)

  def unsetEdition: RenderingRequest = unsetField(9)

  def unsetPromotedNewsletter: RenderingRequest = unsetField(10)

  def unsetCampaigns: RenderingRequest = unsetField(11)

  /**
   * validate runs before any bytes are written, so a missing content throws without leaving a
   * partial struct on the protocol. Fields are then written in ascending id order, and unset ones
   * are skipped entirely.
   */
  override def write(_oprot: TProtocol): Unit = {
    validate(this)
    _oprot.writeStructBegin(Struct)
    if (content ne null) {
      _oprot.writeFieldBegin(ContentField)
      content.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (commentCount.isDefined) {
      _oprot.writeFieldBegin(CommentCountField)
      _oprot.writeI32(commentCount.get)
      _oprot.writeFieldEnd()
    }
    if (specialReport.isDefined) {
      _oprot.writeFieldBegin(SpecialReportField)
      _oprot.writeBool(specialReport.get)
      _oprot.writeFieldEnd()
    }
    if (targetingParams.isDefined) {
      _oprot.writeFieldBegin(TargetingParamsField)
      writeTargetingParamsValue(_oprot, targetingParams.get)
      _oprot.writeFieldEnd()
    }
    if (branding.isDefined) {
      _oprot.writeFieldBegin(BrandingField)
      branding.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (relatedContent.isDefined) {
      _oprot.writeFieldBegin(RelatedContentField)
      relatedContent.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (footballContent.isDefined) {
      _oprot.writeFieldBegin(FootballContentField)
      footballContent.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (edition.isDefined) {
      // The field header uses the I32 descriptor, not the ENUM one listed in the metadata, so on
      // the wire the edition is a plain 32-bit integer.
      _oprot.writeFieldBegin(EditionFieldI32)
      _oprot.writeI32(edition.get.value)
      _oprot.writeFieldEnd()
    }
    if (promotedNewsletter.isDefined) {
      _oprot.writeFieldBegin(PromotedNewsletterField)
      promotedNewsletter.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (campaigns.isDefined) {
      _oprot.writeFieldBegin(CampaignsField)
      writeCampaignsValue(_oprot, campaigns.get)
      _oprot.writeFieldEnd()
    }
    // Writes the retained unknown-id fields after the known ones, then the struct's stop marker.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Every parameter defaults to the current value, including passthrough fields, so copy(edition =
   * None) keeps everything else, unknown-id blobs included.
   */
  def copy(
    content: com.gu.contentapi.client.model.v1.Content = this.content,
    commentCount: scala.Option[scala.Int] = this.commentCount,
    specialReport: scala.Option[scala.Boolean] = this.specialReport,
    targetingParams: scala.Option[scala.collection.Map[scala.Predef.String, scala.Predef.String]] = this.targetingParams,
    branding: scala.Option[Branding] = this.branding,
    relatedContent: scala.Option[RelatedContent] = this.relatedContent,
    footballContent: scala.Option[FootballContent] = this.footballContent,
    edition: scala.Option[Edition] = this.edition,
    promotedNewsletter: scala.Option[Newsletter] = this.promotedNewsletter,
    campaigns: scala.Option[scala.Seq[Campaign]] = this.campaigns,
    _passthroughFields: ImmutableMap[Short, TFieldBlob] = this._passthroughFields
  ): RenderingRequest =
    new Immutable(
      content,
      commentCount,
      specialReport,
      targetingParams,
      branding,
      relatedContent,
      footballContent,
      edition,
      promotedNewsletter,
      campaigns,
      _passthroughFields
    )

  /**
   * Any RenderingRequest can equal any other, so an Immutable and a LazyImmutable holding the same
   * values compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[RenderingRequest]

  /**
   * Compares the ten product elements in order and then the passthrough maps. On a LazyImmutable,
   * iterating the product forces its lazy commentCount and specialReport.
   */
  private[this] def _equals(other: RenderingRequest): Boolean =
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[RenderingRequest])

  /**
   * The hash covers only the product elements, not passthrough fields. Instances that are equal
   * therefore still share a hash, since equality adds the passthrough check on top.
   */
  override def hashCode(): Int = {
    _root_.scala.runtime.ScalaRunTime._hashCode(this)
  }

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productPrefix: String = "RenderingRequest"

  /**
   * Links each instance back to the companion codec used for validation and metadata.
   */
  def _codec: ValidatingThriftStructCodec3[RenderingRequest] = RenderingRequest

  /**
   * The builder starts from this instance, so slots left empty keep this instance's values in
   * build.
   */
  def newBuilder(): StructBuilder[RenderingRequest] = new RenderingRequestStructBuilder(_root_.scala.Some(this), fieldTypes)
}

/**
 * Codec and factory for the struct. It holds the wire descriptors, reflection metadata,
 * validation, constructors and the eager or lazy decoding entry points.
 */
object RenderingRequest extends ValidatingThriftStructCodec3[RenderingRequest] with StructBuilderFactory[RenderingRequest] with scala.Serializable {

  /**
   * Each TField pairs a field name, a wire type and a Thrift id. write, getFieldBlob and the
   * metadata all use these shared descriptors.
   */
  val Struct = new TStruct("RenderingRequest")
  val ContentField = new TField("content", TType.STRUCT, 1)
  val ContentFieldManifest = manifest[com.gu.contentapi.client.model.v1.Content]
  val CommentCountField = new TField("commentCount", TType.I32, 2)
  val CommentCountFieldManifest = manifest[scala.Int]
  val SpecialReportField = new TField("specialReport", TType.BOOL, 3)
  val SpecialReportFieldManifest = manifest[scala.Boolean]
  val TargetingParamsField = new TField("targetingParams", TType.MAP, 4)
  val TargetingParamsFieldManifest = manifest[scala.collection.Map[scala.Predef.String, scala.Predef.String]]
  val BrandingField = new TField("branding", TType.STRUCT, 5)
  val BrandingFieldManifest = manifest[Branding]
  val RelatedContentField = new TField("relatedContent", TType.STRUCT, 7)
  val RelatedContentFieldManifest = manifest[RelatedContent]
  val FootballContentField = new TField("footballContent", TType.STRUCT, 8)
  val FootballContentFieldManifest = manifest[FootballContent]
  /**
   * Two descriptors exist for id 9. EditionField, typed ENUM, feeds the metadata, while
   * EditionFieldI32 is the one write puts on the wire.
   */
  val EditionField = new TField("edition", TType.ENUM, 9)
  val EditionFieldI32 = new TField("edition", TType.I32, 9)
  val EditionFieldManifest = manifest[Edition]
  val PromotedNewsletterField = new TField("promotedNewsletter", TType.STRUCT, 10)
  val PromotedNewsletterFieldManifest = manifest[Newsletter]
  val CampaignsField = new TField("campaigns", TType.LIST, 11)
  val CampaignsFieldManifest = manifest[scala.Seq[Campaign]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      ContentField,
      false,
      true,
      ContentFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(com.gu.contentapi.client.model.v1.Content.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      CommentCountField,
      true,
      false,
      CommentCountFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(0)
    ),
    new ThriftStructFieldInfo(
      SpecialReportField,
      true,
      false,
      SpecialReportFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(false)
    ),
    new ThriftStructFieldInfo(
      TargetingParamsField,
      true,
      false,
      TargetingParamsFieldManifest,
      _root_.scala.Some(manifest[scala.Predef.String]),
      _root_.scala.Some(manifest[scala.Predef.String]),
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(null)
    ),
    new ThriftStructFieldInfo(
      BrandingField,
      true,
      false,
      BrandingFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(Branding.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      RelatedContentField,
      true,
      false,
      RelatedContentFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(RelatedContent.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      FootballContentField,
      true,
      false,
      FootballContentFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(FootballContent.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      EditionField,
      true,
      false,
      EditionFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(Edition.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      PromotedNewsletterField,
      true,
      false,
      PromotedNewsletterFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(Newsletter.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      CampaignsField,
      true,
      false,
      CampaignsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(manifest[Campaign]),
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(null)
    )
  )

  /**
   * No struct-level annotations are declared, so metaData receives an empty map.
   */
  val structAnnotations: ImmutableMap[String, String] =
    ImmutableMap.empty[String, String]

  /**
   * One class tag per builder slot, in declaration order. The trailing comments give the Thrift id
   * of each slot, so slot 5 holds id 7. content's tag is its own class, while every other slot
   * expects an Option.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] =
    IndexedSeq[ClassTag[_]](
      classTag[com.gu.contentapi.client.model.v1.Content], // 1
      classTag[scala.Option[_]], // 2
      classTag[scala.Option[_]], // 3
      classTag[scala.Option[_]], // 4
      classTag[scala.Option[_]], // 5
      classTag[scala.Option[_]], // 7
      classTag[scala.Option[_]], // 8
      classTag[scala.Option[_]], // 9
      classTag[scala.Option[_]], // 10
      classTag[scala.Option[_]] // 11
    )

  /**
   * Reflective getters, one per field, in the same order as fieldInfos. Each one casts the field's
   * value to whatever type the caller asks for.
   */
  private[this] val structFields: Seq[com.twitter.scrooge.ThriftStructField[RenderingRequest]] =
    Seq(
      new com.twitter.scrooge.ThriftStructField[RenderingRequest](
        ContentField,
        _root_.scala.Some(ContentFieldManifest),
        classOf[RenderingRequest]) {
          def getValue[R](struct: RenderingRequest): R = struct.content.asInstanceOf[R]
        },
      new com.twitter.scrooge.ThriftStructField[RenderingRequest](
        CommentCountField,
        _root_.scala.Some(CommentCountFieldManifest),
        classOf[RenderingRequest]) {
          def getValue[R](struct: RenderingRequest): R = struct.commentCount.asInstanceOf[R]
        },
      new com.twitter.scrooge.ThriftStructField[RenderingRequest](
        SpecialReportField,
        _root_.scala.Some(SpecialReportFieldManifest),
        classOf[RenderingRequest]) {
          def getValue[R](struct: RenderingRequest): R = struct.specialReport.asInstanceOf[R]
        },
      new com.twitter.scrooge.ThriftStructField[RenderingRequest](
        TargetingParamsField,
        _root_.scala.Some(TargetingParamsFieldManifest),
        classOf[RenderingRequest]) {
          def getValue[R](struct: RenderingRequest): R = struct.targetingParams.asInstanceOf[R]
        },
      new com.twitter.scrooge.ThriftStructField[RenderingRequest](
        BrandingField,
        _root_.scala.Some(BrandingFieldManifest),
        classOf[RenderingRequest]) {
          def getValue[R](struct: RenderingRequest): R = struct.branding.asInstanceOf[R]
        },
      new com.twitter.scrooge.ThriftStructField[RenderingRequest](
        RelatedContentField,
        _root_.scala.Some(RelatedContentFieldManifest),
        classOf[RenderingRequest]) {
          def getValue[R](struct: RenderingRequest): R = struct.relatedContent.asInstanceOf[R]
        },
      new com.twitter.scrooge.ThriftStructField[RenderingRequest](
        FootballContentField,
        _root_.scala.Some(FootballContentFieldManifest),
        classOf[RenderingRequest]) {
          def getValue[R](struct: RenderingRequest): R = struct.footballContent.asInstanceOf[R]
        },
      new com.twitter.scrooge.ThriftStructField[RenderingRequest](
        EditionField,
        _root_.scala.Some(EditionFieldManifest),
        classOf[RenderingRequest]) {
          def getValue[R](struct: RenderingRequest): R = struct.edition.asInstanceOf[R]
        },
      new com.twitter.scrooge.ThriftStructField[RenderingRequest](
        PromotedNewsletterField,
        _root_.scala.Some(PromotedNewsletterFieldManifest),
        classOf[RenderingRequest]) {
          def getValue[R](struct: RenderingRequest): R = struct.promotedNewsletter.asInstanceOf[R]
        },
      new com.twitter.scrooge.ThriftStructField[RenderingRequest](
        CampaignsField,
        _root_.scala.Some(CampaignsFieldManifest),
        classOf[RenderingRequest]) {
          def getValue[R](struct: RenderingRequest): R = struct.campaigns.asInstanceOf[R]
        }
    )

  /**
   * Built lazily on first use, which lets fieldInfos and structFields be in place before it is
   * read. The empty list stands for unions, of which this struct has none.
   */
  override lazy val metaData: ThriftStructMetaData[RenderingRequest] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Returns a new [[StructBuilder]] used to create a new instance of a 'RenderingRequest'.
   */
  def newBuilder(): StructBuilder[RenderingRequest] = new RenderingRequestStructBuilder(_root_.scala.None, fieldTypes)

  /**
   * Only content has to be given. The other fields default to None, and the result carries no
   * passthrough fields, because the secondary Immutable constructor supplies an empty map.
   */
  def apply(
    content: com.gu.contentapi.client.model.v1.Content,
    commentCount: scala.Option[scala.Int] = None,
    specialReport: scala.Option[scala.Boolean] = None,
    targetingParams: scala.Option[scala.collection.Map[scala.Predef.String, scala.Predef.String]] = None,
    branding: scala.Option[Branding] = None,
    relatedContent: scala.Option[RelatedContent] = None,
    footballContent: scala.Option[FootballContent] = None,
    edition: scala.Option[Edition] = None,
    promotedNewsletter: scala.Option[Newsletter] = None,
    campaigns: scala.Option[scala.Seq[Campaign]] = None
  ): RenderingRequest =
    new Immutable(
      content,
      commentCount,
      specialReport,
      targetingParams,
      branding,
      relatedContent,
      footballContent,
      edition,
      promotedNewsletter,
      campaigns
    )

  /**
   * Always succeeds, returning the ten values in declaration order.
   */
  def unapply(_item: RenderingRequest): _root_.scala.Option[_root_.scala.Tuple10[com.gu.contentapi.client.model.v1.Content, scala.Option[scala.Int], scala.Option[scala.Boolean], scala.Option[scala.collection.Map[scala.Predef.String, scala.Predef.String]], scala.Option[Branding], scala.Option[RelatedContent], scala.Option[FootballContent], scala.Option[Edition], scala.Option[Newsletter], scala.Option[scala.Seq[Campaign]]]] = _root_.scala.Some(_item.toTuple)

  /**
   * The sole check before writing is that content is not null. Optional fields are never checked
   * here.
   */
  def validate(_item: RenderingRequest): Unit = {
    if (_item.content eq null) throw new TProtocolException("Required field content cannot be null")
  }

  /**
   * Checks that the struct is valid as a new instance: reports each missing required field
   * and each issue found in the field values.
   */
  override def validateNewInstance(item: RenderingRequest): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    // Issues are gathered rather than thrown. fieldInfos(0) is the content entry, which the
    // descriptor list marks as required and not optional, so a null content is reported as
    // MissingRequiredField. The value checks then run over every field, content included.
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    if (item.content eq null) {
      buf += new _root_.com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    }
    buf ++= validateField(item.content)
    buf ++= validateField(item.commentCount)
    buf ++= validateField(item.specialReport)
    buf ++= validateField(item.targetingParams)
    buf ++= validateField(item.branding)
    buf ++= validateField(item.relatedContent)
    buf ++= validateField(item.footballContent)
    buf ++= validateField(item.edition)
    buf ++= validateField(item.promotedNewsletter)
    buf ++= validateField(item.campaigns)
    buf.toList
  }

  /**
   * Collects the violations of the constraints given by the field annotations.
   */
  override def validateInstanceValue(item: RenderingRequest): Set[com.twitter.scrooge.thrift_validation.ThriftValidationViolation] = {
    // Each fieldInfos index matches declaration order, so index 4 is branding and index 9 is
    // campaigns. This struct declares no field annotations, so the annotation maps passed in here
    // are empty.
    val violations = scala.collection.mutable.Set.empty[com.twitter.scrooge.thrift_validation.ThriftValidationViolation]
    violations ++= validateFieldValue("content", item.content, fieldInfos(0).fieldAnnotations, _root_.scala.None)
    violations ++= validateFieldValue("commentCount", item.commentCount, fieldInfos(1).fieldAnnotations, _root_.scala.None)
    violations ++= validateFieldValue("specialReport", item.specialReport, fieldInfos(2).fieldAnnotations, _root_.scala.None)
    violations ++= validateFieldValue("targetingParams", item.targetingParams, fieldInfos(3).fieldAnnotations, _root_.scala.None)
    violations ++= validateFieldValue("branding", item.branding, fieldInfos(4).fieldAnnotations, _root_.scala.None)
    violations ++= validateFieldValue("relatedContent", item.relatedContent, fieldInfos(5).fieldAnnotations, _root_.scala.None)
    violations ++= validateFieldValue("footballContent", item.footballContent, fieldInfos(6).fieldAnnotations, _root_.scala.None)
    violations ++= validateFieldValue("edition", item.edition, fieldInfos(7).fieldAnnotations, _root_.scala.None)
    violations ++= validateFieldValue("promotedNewsletter", item.promotedNewsletter, fieldInfos(8).fieldAnnotations, _root_.scala.None)
    violations ++= validateFieldValue("campaigns", item.campaigns, fieldInfos(9).fieldAnnotations, _root_.scala.None)
    violations.toSet
  }

  /**
   * Strips unknown-id blobs recursively. Nested structs, and each Campaign in the list, go through
   * their own withoutPassthroughFields. Primitives, the targeting map and edition are copied as
   * they are. The new top-level instance uses the constructor with an empty passthrough map.
   */
  def withoutPassthroughFields(original: RenderingRequest): RenderingRequest =
    new Immutable(
      com.gu.contentapi.client.model.v1.Content.withoutPassthroughFields(original.content),
      original.commentCount,
      original.specialReport,
      original.targetingParams,
      original.branding.map { field => Branding.withoutPassthroughFields(field) },
      original.relatedContent.map { field => RelatedContent.withoutPassthroughFields(field) },
      original.footballContent.map { field => FootballContent.withoutPassthroughFields(field) },
      original.edition,
      original.promotedNewsletter.map { field => Newsletter.withoutPassthroughFields(field) },
      original.campaigns.map { field => field.map { field => Campaign.withoutPassthroughFields(field) } }
    )

  /**
   * A placeholder with a non-null empty Content and every optional field None, so validate accepts
   * it. It is built once, on first access.
   */
  lazy val unsafeEmpty: RenderingRequest =
    new Immutable(
      com.gu.contentapi.client.model.v1.Content.unsafeEmpty,
      None,
      None,
      None,
      None,
      None,
      None,
      None,
      None,
      None,
      TProtocols.NoPassthroughFields
    )

  /**
   * Encoding is delegated to the instance, so a LazyImmutable may re-emit its raw bytes.
   */
  override def encode(_item: RenderingRequest, _oproto: TProtocol): Unit = { _item.write(_oproto) }

  /**
   * A LazyTProtocol input yields a LazyImmutable that keeps the source buffer. Any other protocol
   * yields a fully decoded Immutable.
   */
  override def decode(_iprot: TProtocol): RenderingRequest =
    _iprot match {
      case i: LazyTProtocol => decodeInternal(_iprot, lazily = true)
      case _ => decodeInternal(_iprot, lazily = false)
    }

  /**
   * Forces full decoding even when the protocol is lazy, for callers within the package that need
   * every value at once.
   */
  private[models] def eagerDecode(_iprot: TProtocol): RenderingRequest = decodeInternal(_iprot, lazily = false)

  /**
   * Reads fields until a STOP marker, in whatever order they appear on the wire. A repeated id
   * overwrites the earlier value. Type mismatches on known ids are checked before the value is
   * read.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): RenderingRequest = {
    var content: com.gu.contentapi.client.model.v1.Content = null
    // Tracks presence separately, since content stays null until its field is read and the check
    // after the loop relies on this flag.
    var _got_content = false
    // When decoding lazily, the primitive fields are only located here and decoded on first access.
    var commentCountOffset: Int = -1
    var commentCount: scala.Option[scala.Int] = None
    var specialReportOffset: Int = -1
    var specialReport: scala.Option[scala.Boolean] = None
    var targetingParams: scala.Option[scala.collection.Map[scala.Predef.String, scala.Predef.String]] = None
    var branding: scala.Option[Branding] = None
    var relatedContent: scala.Option[RelatedContent] = None
    var footballContent: scala.Option[FootballContent] = None
    var edition: scala.Option[Edition] = None
    var promotedNewsletter: scala.Option[Newsletter] = None
    var campaigns: scala.Option[scala.Seq[Campaign]] = None
    // Stays null until the first unknown field arrives, so a struct with no unknown ids never
    // allocates a builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false
    // The start offset is captured before readStructBegin so that the saved byte range covers the
    // whole struct, header included.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      // A STOP field ends the loop, and readFieldEnd is skipped for it because it is not a real
      // field.
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "content")
            content = com.gu.contentapi.client.model.v1.Content.decode(_iprot)
            _got_content = true
          case 2 =>
            TProtocols.validateFieldType(TType.I32, _fieldType, "commentCount")
            if (lazily)
              // Records where the integer sits in the buffer and skips past it, instead of
              // decoding it now.
              commentCountOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipI32
            else
              commentCount = _root_.scala.Some(_iprot.readI32())
          case 3 =>
            TProtocols.validateFieldType(TType.BOOL, _fieldType, "specialReport")
            if (lazily)
              specialReportOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipBool
            else
              specialReport = _root_.scala.Some(_iprot.readBool())
          case 4 =>
            TProtocols.validateFieldType(TType.MAP, _fieldType, "targetingParams")
            targetingParams = _root_.scala.Some(readTargetingParamsValue(_iprot))
          case 5 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "branding")
            branding = _root_.scala.Some(Branding.decode(_iprot))
          case 7 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "relatedContent")
            relatedContent = _root_.scala.Some(RelatedContent.decode(_iprot))
          case 8 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "footballContent")
            footballContent = _root_.scala.Some(FootballContent.decode(_iprot))
          case 9 =>
            // Accepts the enum type tag for id 9, since the field is written as I32. The value is
            // then read as an integer.
            TProtocols.validateEnumFieldType(_fieldType, "edition")
            edition = _root_.scala.Some(Edition.getOrUnknown(_iprot.readI32()))
          case 10 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "promotedNewsletter")
            promotedNewsletter = _root_.scala.Some(Newsletter.decode(_iprot))
          case 11 =>
            TProtocols.validateFieldType(TType.LIST, _fieldType, "campaigns")
            campaigns = _root_.scala.Some(readCampaignsValue(_iprot))
          case _ =>
            // Unknown ids are read into raw blobs. The returned builder is stored back because the
            // first call creates it.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        // Every known field's value is fully consumed before this call, otherwise the next
        // readFieldBegin would start in the wrong place.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Checked after the whole struct is read. A message without id 1 throws even when all the
    // other fields were read successfully.
    if (!_got_content) TProtocols.throwMissingRequiredField("RenderingRequest", "content")

    // A single shared empty map is used when no unknown field was seen.
    val _passthroughFieldsResult =
      if (_passthroughFields eq null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    // The end offset is read only now, after readStructEnd, so start to end spans exactly this
    // struct's bytes. For example, a start of 100 and an end of 164 keeps 64 bytes.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        content,
        commentCountOffset,
        specialReportOffset,
        targetingParams,
        branding,
        relatedContent,
        footballContent,
        edition,
        promotedNewsletter,
        campaigns,
        _passthroughFieldsResult
      )
    } else {
      // The eager path keeps the decoded primitives, and the offsets are left unused at -1.
      new Immutable(
        content,
        commentCount,
        specialReport,
        targetingParams,
        branding,
        relatedContent,
        footballContent,
        edition,
        promotedNewsletter,
        campaigns,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Reads a string-to-string map, decoding each key and value with the shared string reader.
   */
  private[models] def readTargetingParamsValue(_iprot: TProtocol): scala.collection.Map[scala.Predef.String, scala.Predef.String] = {
    TProtocols().readMap(
      _iprot,
      TProtocols.readStringFn,
      TProtocols.readStringFn
    )
  }

  /**
   * Writes the map with STRING declared as both key and value element type, which is what
   * readTargetingParamsValue expects.
   */
  private def writeTargetingParamsValue(_oprot: TProtocol, _value: scala.collection.Map[scala.Predef.String, scala.Predef.String]): Unit = {
    TProtocols().writeMap(
      _oprot,
      _value,
      TType.STRING,
      TProtocols.writeStringFn,
      TType.STRING,
      TProtocols.writeStringFn
    )
  }

  /**
   * Each list element is decoded with Campaign's own codec, so a Campaign read lazily may keep its
   * own buffer.
   */
  private[models] def readCampaignsValue(_iprot: TProtocol): scala.Seq[Campaign] = {
    TProtocols().readList(_iprot, { (_iprot: TProtocol) => Campaign.decode(_iprot) })
  }

  /**
   * Declares STRUCT as the element type and has each Campaign write itself.
   */
  private def writeCampaignsValue(_oprot: TProtocol, _value: scala.Seq[Campaign]): Unit = {
    TProtocols().writeList(
      _oprot,
      _value,
      TType.STRUCT,
      { (proto: TProtocol, elem: Campaign) => elem.write(proto) }
    )
  }

  /**
   * A codec object tied to the Immutable class. It passes all work to the companion, so decoding
   * through it can still return a LazyImmutable.
   */
  object Immutable extends ThriftStructCodec3[RenderingRequest] with scala.Serializable {
    override def encode(_item: RenderingRequest, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): RenderingRequest = RenderingRequest.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[RenderingRequest] = RenderingRequest.metaData
  }

  /**
   * The default read-only implementation of RenderingRequest.  You typically should not need to
   * directly reference this class; consider using the [[RenderingRequest]] companion
   * object's `apply` method to create immutable objects.
   */
  class Immutable(
    val content: com.gu.contentapi.client.model.v1.Content,
    val commentCount: scala.Option[scala.Int],
    val specialReport: scala.Option[scala.Boolean],
    val targetingParams: scala.Option[scala.collection.Map[scala.Predef.String, scala.Predef.String]],
    val branding: scala.Option[Branding],
    val relatedContent: scala.Option[RelatedContent],
    val footballContent: scala.Option[FootballContent],
    val edition: scala.Option[Edition],
    val promotedNewsletter: scala.Option[Newsletter],
    val campaigns: scala.Option[scala.Seq[Campaign]],
    override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends RenderingRequest {
      /**
       * Supplies an empty passthrough map. apply and withoutPassthroughFields build instances
       * through this constructor.
       */
      def this(
        content: com.gu.contentapi.client.model.v1.Content,
        commentCount: scala.Option[scala.Int] = None,
        specialReport: scala.Option[scala.Boolean] = None,
        targetingParams: scala.Option[scala.collection.Map[scala.Predef.String, scala.Predef.String]] = None,
        branding: scala.Option[Branding] = None,
        relatedContent: scala.Option[RelatedContent] = None,
        footballContent: scala.Option[FootballContent] = None,
        edition: scala.Option[Edition] = None,
        promotedNewsletter: scala.Option[Newsletter] = None,
        campaigns: scala.Option[scala.Seq[Campaign]] = None
      ) = this(
        content,
        commentCount,
        specialReport,
        targetingParams,
        branding,
        relatedContent,
        footballContent,
        edition,
        promotedNewsletter,
        campaigns,
        Map.empty[Short, TFieldBlob]
      )
    }

  /**
   * This is another Immutable, this however keeps the primitive fields as lazy values that are
   * decoded from the backing byte array on read.
   */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,

    override val content: com.gu.contentapi.client.model.v1.Content,
    commentCountOffset: Int,
    specialReportOffset: Int,
    override val targetingParams: scala.Option[scala.collection.Map[scala.Predef.String, scala.Predef.String]],
    override val branding: scala.Option[Branding],
    override val relatedContent: scala.Option[RelatedContent],
    override val footballContent: scala.Option[FootballContent],
    override val edition: scala.Option[Edition],
    override val promotedNewsletter: scala.Option[Newsletter],
    override val campaigns: scala.Option[scala.Seq[Campaign]],
    override val _passthroughFields: ImmutableMap[Short, TFieldBlob]
  )
  extends RenderingRequest {
    /**
     * When the output is also lazy, the original byte range is copied verbatim, passthrough and
     * any field order included. Any other protocol triggers a normal field-by-field write, which
     * validates first.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * An offset of -1 means the field was absent from the input. Otherwise the value is decoded
     * from the kept buffer on first access and cached after that.
     */
    lazy val commentCount: scala.Option[scala.Int] =
      if (commentCountOffset == -1) None
      else {
        Some(_proto.decodeI32(_buf, commentCountOffset))
      }
    lazy val specialReport: scala.Option[scala.Boolean] =
      if (specialReportOffset == -1) None
      else {
        Some(_proto.decodeBool(_buf, specialReportOffset))
      }

    /**
     * Override the super hash code to make it a lazy val rather than def.
     *
     * Calculating the hash code can be expensive, caching it where possible
     * can provide significant performance wins. (Key in a hash map for example)
     *
     * Usually not caching the hash code would be folly, but we can do it here safely
     * because we are immutable.
     *
     * This is only really valid when the full struct has been instantiated as the cache
     * would be invalid when reading fields in field id order from an input protocol.
     */
    override lazy val hashCode: Int = super.hashCode
  }
}

/**
 * Builds instances from a slot array filled through the StructBuilder API. A null slot means the
 * value was never set, and slot index follows declaration order, not Thrift id.
 */
private[models] class RenderingRequestStructBuilder(instance: _root_.scala.Option[RenderingRequest], fieldTypes: IndexedSeq[ClassTag[_]])
    extends StructBuilder[RenderingRequest](fieldTypes) {

  /**
   * Builds a new instance with apply, so the result holds no passthrough fields, even when the
   * base instance has some.
   */
  def build(): RenderingRequest = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val instanceValue: RenderingRequest = instance.get
      // With a base instance, each empty slot falls back to that instance's value; for example,
      // setting only slot 7 changes only edition.
      RenderingRequest(
        if (_fieldArray(0) == null) instanceValue.content else _fieldArray(0).asInstanceOf[com.gu.contentapi.client.model.v1.Content],
        if (_fieldArray(1) == null) instanceValue.commentCount else _fieldArray(1).asInstanceOf[scala.Option[scala.Int]],
        if (_fieldArray(2) == null) instanceValue.specialReport else _fieldArray(2).asInstanceOf[scala.Option[scala.Boolean]],
        if (_fieldArray(3) == null) instanceValue.targetingParams else _fieldArray(3).asInstanceOf[scala.Option[scala.collection.Map[scala.Predef.String, scala.Predef.String]]],
        if (_fieldArray(4) == null) instanceValue.branding else _fieldArray(4).asInstanceOf[scala.Option[Branding]],
        if (_fieldArray(5) == null) instanceValue.relatedContent else _fieldArray(5).asInstanceOf[scala.Option[RelatedContent]],
        if (_fieldArray(6) == null) instanceValue.footballContent else _fieldArray(6).asInstanceOf[scala.Option[FootballContent]],
        if (_fieldArray(7) == null) instanceValue.edition else _fieldArray(7).asInstanceOf[scala.Option[Edition]],
        if (_fieldArray(8) == null) instanceValue.promotedNewsletter else _fieldArray(8).asInstanceOf[scala.Option[Newsletter]],
        if (_fieldArray(9) == null) instanceValue.campaigns else _fieldArray(9).asInstanceOf[scala.Option[scala.Seq[Campaign]]]
      )
    } else {
      // Without a base instance, a single unset slot among the ten makes the build throw,
      // including optional fields that were never given a value.
      if (_fieldArray.contains(null)) throw new _root_.com.twitter.scrooge.`InvalidFieldsException`(structBuildError("RenderingRequest"))
      RenderingRequest(
        _fieldArray(0).asInstanceOf[com.gu.contentapi.client.model.v1.Content],
        _fieldArray(1).asInstanceOf[scala.Option[scala.Int]],
        _fieldArray(2).asInstanceOf[scala.Option[scala.Boolean]],
        _fieldArray(3).asInstanceOf[scala.Option[scala.collection.Map[scala.Predef.String, scala.Predef.String]]],
        _fieldArray(4).asInstanceOf[scala.Option[Branding]],
        _fieldArray(5).asInstanceOf[scala.Option[RelatedContent]],
        _fieldArray(6).asInstanceOf[scala.Option[FootballContent]],
        _fieldArray(7).asInstanceOf[scala.Option[Edition]],
        _fieldArray(8).asInstanceOf[scala.Option[Newsletter]],
        _fieldArray(9).asInstanceOf[scala.Option[scala.Seq[Campaign]]]
      )
    }
  }
}
