/*
 * Models a Thrift union whose value is one of six campaign structs (email, badge, epic, report,
 * survey, callout) and provides its codec. Each branch is a case class wrapping one struct, and
 * its write emits a union header, that one field and a STOP marker. The companion's decode reads
 * the first field header and picks the struct decoder by field id and type. Any field id it does
 * not know is kept as an UnknownUnionField, so it can be written back unchanged. The TField
 * constants and per-branch fieldInfo values are shared by writing, validation and the metadata
 * built in fieldInfos and metaData.
 */
package com.gu.mobile.ar.models

import com.twitter.scrooge.{
  TFieldBlob, ThriftStruct, ThriftStructFieldInfo,
  ThriftStructMetaData, ThriftUnion, ThriftUnionFieldInfo
}
import org.apache.thrift.protocol._

import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.thrift_validation.ThriftValidationViolation
import com.twitter.scrooge.validation.Issue
import com.twitter.scrooge.{ValidatingThriftStruct, ValidatingThriftStructCodec3}

/**
 * Every variant uses the companion below as its codec, so validation and metadata lookups made
 * through _codec end up in that object.
 */
sealed trait CampaignFields extends ThriftUnion with ThriftStruct with ValidatingThriftStruct[CampaignFields] {
  def _codec: ValidatingThriftStructCodec3[CampaignFields] = CampaignFields
}

object CampaignFields extends ValidatingThriftStructCodec3[CampaignFields] {
  /**
   * Struct header written by every variant, including UnknownUnionField, so all of them appear
   * under the one struct name.
   */
  val Union = new TStruct("CampaignFields")
  /**
   * The ids 1 to 6 given to these TFields must match the ids that decode matches on. Changing one
   * makes data written with the old id decode as an UnknownUnionField.
   */
  val EmailField = new TField("email", TType.STRUCT, 1)
  /**
   * Each branch's TField has a runtime class token for its case class beside it.
   */
  val EmailFieldManifest = implicitly[Manifest[CampaignFields.Email]]
  val BadgeField = new TField("badge", TType.STRUCT, 2)
  val BadgeFieldManifest = implicitly[Manifest[CampaignFields.Badge]]
  val EpicField = new TField("epic", TType.STRUCT, 3)
  val EpicFieldManifest = implicitly[Manifest[CampaignFields.Epic]]
  val ReportField = new TField("report", TType.STRUCT, 4)
  val ReportFieldManifest = implicitly[Manifest[CampaignFields.Report]]
  val SurveyField = new TField("survey", TType.STRUCT, 5)
  val SurveyFieldManifest = implicitly[Manifest[CampaignFields.Survey]]
  val CalloutField = new TField("callout", TType.STRUCT, 6)
  val CalloutFieldManifest = implicitly[Manifest[CampaignFields.Callout]]
  /**
   * The union itself has no annotations, and this empty map is passed on to metaData.
   */
  val structAnnotations: Map[String, String] = Map.empty[String, String]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftUnionFieldInfo[_ <: CampaignFields, _]] = scala.List[ThriftUnionFieldInfo[_ <: CampaignFields, _]](
    new ThriftUnionFieldInfo[CampaignFields.Email, CampaignFieldsAliases.EmailAlias](
      Email.fieldInfo,
      CampaignFields.Email.unapply),
    new ThriftUnionFieldInfo[CampaignFields.Badge, CampaignFieldsAliases.BadgeAlias](
      Badge.fieldInfo,
      CampaignFields.Badge.unapply),
    new ThriftUnionFieldInfo[CampaignFields.Epic, CampaignFieldsAliases.EpicAlias](
      Epic.fieldInfo,
      CampaignFields.Epic.unapply),
    new ThriftUnionFieldInfo[CampaignFields.Report, CampaignFieldsAliases.ReportAlias](
      Report.fieldInfo,
      CampaignFields.Report.unapply),
    new ThriftUnionFieldInfo[CampaignFields.Survey, CampaignFieldsAliases.SurveyAlias](
      Survey.fieldInfo,
      CampaignFields.Survey.unapply),
    new ThriftUnionFieldInfo[CampaignFields.Callout, CampaignFieldsAliases.CalloutAlias](
      Callout.fieldInfo,
      CampaignFields.Callout.unapply))

  /**
   * Returns the validation issues of the value contained in the union.
   */
  override def validateNewInstance(item: CampaignFields): Seq[Issue] =
    // Validation runs on the wrapped struct, not on the wrapper. For UnknownUnionField the
    // contained value is Unit.
    validateField(item.containedValue())

  /**
   * Checks that the given field value is valid for this struct.
   */
  override def validateInstanceValue(item: CampaignFields): Set[ThriftValidationViolation] = {
    // Only the six known branches return field info. UnknownUnionField returns None, so an
    // unrecognised field always gives an empty violation set.
    item.unionStructFieldInfo match {
      // The check receives the field's name, for example "email" for an Email, its annotations (an
      // empty map for all six branches) and the wrapped struct.
      case Some(fieldInfo) => validateFieldValue(fieldInfo.tfield.name, item.containedValue(), fieldInfo.fieldAnnotations, None)
      case None => Set.empty
    }
  }

  /**
   * The cast widens the list's element type to ThriftUnion so the per-branch field infos fit the
   * metadata's union field parameter. Like fieldInfos, this is only built on first access.
   */
  override lazy val metaData: ThriftStructMetaData[CampaignFields] =
    ThriftStructMetaData[CampaignFields](CampaignFields, Nil, Nil, fieldInfos.asInstanceOf[Seq[ThriftUnionFieldInfo[ThriftUnion, _]]], structAnnotations)

  /**
   * Each known branch is handed to its own helper in CampaignFieldsAliases. Only UnknownUnionField
   * reaches the fallback, and it is returned as it is, raw bytes included.
   */
  def withoutPassthroughFields(struct: CampaignFields): CampaignFields =
    struct match {
      case email: CampaignFields.Email =>
        CampaignFieldsAliases.withoutPassthroughFields_Email(email)
      case badge: CampaignFields.Badge =>
        CampaignFieldsAliases.withoutPassthroughFields_Badge(badge)
      case epic: CampaignFields.Epic =>
        CampaignFieldsAliases.withoutPassthroughFields_Epic(epic)
      case report: CampaignFields.Report =>
        CampaignFieldsAliases.withoutPassthroughFields_Report(report)
      case survey: CampaignFields.Survey =>
        CampaignFieldsAliases.withoutPassthroughFields_Survey(survey)
      case callout: CampaignFields.Callout =>
        CampaignFieldsAliases.withoutPassthroughFields_Callout(callout)
      case _ => struct
    }

  /**
   * Encoding delegates to the variant's own write, which chooses the field header for that branch.
   */
  override def encode(_item: CampaignFields, _oprot: TProtocol): scala.Unit = {
    _item.write(_oprot)
  }

  /**
   * Only the first field header is read. _result stays null until a case assigns it, and
   * finishReadingUnion then gets both the field type and the result.
   */
  override def decode(_iprot: TProtocol): CampaignFields = {
    var _result: CampaignFields = null
    _iprot.readStructBegin()
    val _field = _iprot.readFieldBegin()
    val _fieldType = _field.`type`
    (_field.id, _fieldType) match {
      // For example, a header with id 1 and type STRUCT has its body decoded by EmailFields, and
      // the union comes back as Email(that struct).
      case (1, TType.STRUCT) => {
        _result = CampaignFields.Email(
          email = EmailFields.decode(_iprot))
      }
      case (2, TType.STRUCT) => {
        _result = CampaignFields.Badge(
          badge = BadgeFields.decode(_iprot))
      }
      case (3, TType.STRUCT) => {
        _result = CampaignFields.Epic(
          epic = EpicFields.decode(_iprot))
      }
      case (4, TType.STRUCT) => {
        _result = CampaignFields.Report(
          report = ReportFields.decode(_iprot))
      }
      case (5, TType.STRUCT) => {
        _result = CampaignFields.Survey(
          survey = SurveyFields.decode(_iprot))
      }
      case (6, TType.STRUCT) => {
        // Callout wraps a ParticipationFields value, so that decoder is used here.
        _result = CampaignFields.Callout(
          callout = ParticipationFields.decode(_iprot))
      }
      // a known field id with an unexpected type is skipped
      case (1 | 2 | 3 | 4 | 5 | 6, _) => {
        // Unlike an unknown id, the bytes are not kept: _result stays null, so finishReadingUnion
        // then throws, as it does for an empty union.
        TProtocolUtil.skip(_iprot, _fieldType)
      }
      // A STOP type as the first header means the struct carried no field at all, so _result stays
      // null.
      case (_, TType.STOP) => {
        TProtocolUtil.skip(_iprot, _fieldType)
      }
      // Any other id, for example 7 with any type, is read into a TFieldBlob that keeps the field
      // header and its content, so UnknownUnionField.write can emit it again.
      case (_, _type) => {
        _result = CampaignFields.UnknownUnionField(TFieldBlob.read(_field, _iprot))
      }
    }
    TProtocols.finishReadingUnion(_iprot, _fieldType, _result)
    _result
  }

  /**
   * Lets the companion be applied straight to a protocol, as in CampaignFields(iprot), with the
   * same result as decode.
   */
  def apply(_iprot: TProtocol): CampaignFields =
    decode(_iprot)

  /**
   * A union-typed placeholder built from the first branch, Email, wrapping
   * EmailFields.unsafeEmpty.
   */
  lazy val unsafeEmpty: CampaignFields = CampaignFields.Email(EmailFields.unsafeEmpty)

  /**
   * Extending the function type lets the companion be passed wherever an EmailAlias => Email is
   * expected, for example in a map over email structs.
   */
  object Email extends (CampaignFieldsAliases.EmailAlias => Email) with Serializable {
    /**
     * Describes the email field to metadata and validation. It pairs EmailField with the
     * EmailFields manifest and the key and value manifests from CampaignFieldsAliases, has empty
     * annotation maps, and carries EmailFields.unsafeEmpty in an Option.
     */
    val fieldInfo = new ThriftStructFieldInfo(
      EmailField,
      false,
      false,
      manifest[EmailFields],
      CampaignFieldsAliases.EmailKeyTypeManifest,
      CampaignFieldsAliases.EmailValueTypeManifest,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      _root_.scala.Option(EmailFields.unsafeEmpty))
    /**
     * Does the same as the union-level withoutPassthroughFields but keeps the Email type, so
     * callers need no pattern match.
     */
    def withoutPassthroughFields(
      obj: CampaignFields.Email
    ): CampaignFields.Email =
      CampaignFieldsAliases.withoutPassthroughFields_Email(obj)
  }

  /**
   * Branch for field id 1, whose union value is this single EmailFields struct.
   */
  case class Email(email: CampaignFieldsAliases.EmailAlias) extends CampaignFields {
    protected type ContainedType = CampaignFieldsAliases.EmailAlias
    def containedValue(): ContainedType = email
    def unionStructFieldInfo: Option[ThriftStructFieldInfo] = Some(CampaignFields.Email.fieldInfo)
    /**
     * Writes only the struct body, without the union header and field header that write adds
     * around it.
     */
    def writeFieldValue(_oprot: TProtocol): scala.Unit = {
      val _value = email
      _value.write(_oprot)
    }
    override def write(_oprot: TProtocol): scala.Unit = {
      // A null struct is rejected before writeStructBegin, so nothing reaches the protocol instead
      // of a half-written union header.
      if (email eq null)
        throw new TProtocolException("Cannot write a TUnion with no set value!")
      _oprot.writeStructBegin(CampaignFields.Union)
      if (email ne null) {
        val _value = email
        _oprot.writeFieldBegin(CampaignFields.EmailField)
        _value.write(_oprot)
        _oprot.writeFieldEnd()
      }
      // STOP ends the union's field list after its single field.
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  }

  /**
   * Same shape as the Email companion, for field id 2 and BadgeFields.
   */
  object Badge extends (CampaignFieldsAliases.BadgeAlias => Badge) with Serializable {
    val fieldInfo = new ThriftStructFieldInfo(
      BadgeField,
      false,
      false,
      manifest[BadgeFields],
      CampaignFieldsAliases.BadgeKeyTypeManifest,
      CampaignFieldsAliases.BadgeValueTypeManifest,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      _root_.scala.Option(BadgeFields.unsafeEmpty))
    def withoutPassthroughFields(
      obj: CampaignFields.Badge
    ): CampaignFields.Badge =
      CampaignFieldsAliases.withoutPassthroughFields_Badge(obj)
  }

  /**
   * Branch for field id 2, holding a BadgeFields struct. Writing and validation work as in Email.
   */
  case class Badge(badge: CampaignFieldsAliases.BadgeAlias) extends CampaignFields {
    protected type ContainedType = CampaignFieldsAliases.BadgeAlias
    def containedValue(): ContainedType = badge
    def unionStructFieldInfo: Option[ThriftStructFieldInfo] = Some(CampaignFields.Badge.fieldInfo)
    def writeFieldValue(_oprot: TProtocol): scala.Unit = {
      val _value = badge
      _value.write(_oprot)
    }
    override def write(_oprot: TProtocol): scala.Unit = {
      // Null is rejected before any header is written, as in Email.
      if (badge eq null)
        throw new TProtocolException("Cannot write a TUnion with no set value!")
      _oprot.writeStructBegin(CampaignFields.Union)
      if (badge ne null) {
        val _value = badge
        _oprot.writeFieldBegin(CampaignFields.BadgeField)
        _value.write(_oprot)
        _oprot.writeFieldEnd()
      }
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  }

  /**
   * Same shape as the Email companion, for field id 3 and EpicFields.
   */
  object Epic extends (CampaignFieldsAliases.EpicAlias => Epic) with Serializable {
    val fieldInfo = new ThriftStructFieldInfo(
      EpicField,
      false,
      false,
      manifest[EpicFields],
      CampaignFieldsAliases.EpicKeyTypeManifest,
      CampaignFieldsAliases.EpicValueTypeManifest,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      _root_.scala.Option(EpicFields.unsafeEmpty))
    def withoutPassthroughFields(
      obj: CampaignFields.Epic
    ): CampaignFields.Epic =
      CampaignFieldsAliases.withoutPassthroughFields_Epic(obj)
  }

  /**
   * Branch for field id 3, holding an EpicFields struct.
   */
  case class Epic(epic: CampaignFieldsAliases.EpicAlias) extends CampaignFields {
    protected type ContainedType = CampaignFieldsAliases.EpicAlias
    def containedValue(): ContainedType = epic
    def unionStructFieldInfo: Option[ThriftStructFieldInfo] = Some(CampaignFields.Epic.fieldInfo)
    def writeFieldValue(_oprot: TProtocol): scala.Unit = {
      val _value = epic
      _value.write(_oprot)
    }
    override def write(_oprot: TProtocol): scala.Unit = {
      // Null is rejected first, so no partial union reaches the protocol.
      if (epic eq null)
        throw new TProtocolException("Cannot write a TUnion with no set value!")
      _oprot.writeStructBegin(CampaignFields.Union)
      if (epic ne null) {
        val _value = epic
        _oprot.writeFieldBegin(CampaignFields.EpicField)
        _value.write(_oprot)
        _oprot.writeFieldEnd()
      }
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  }

  /**
   * Same shape as the Email companion, for field id 4 and ReportFields.
   */
  object Report extends (CampaignFieldsAliases.ReportAlias => Report) with Serializable {
    val fieldInfo = new ThriftStructFieldInfo(
      ReportField,
      false,
      false,
      manifest[ReportFields],
      CampaignFieldsAliases.ReportKeyTypeManifest,
      CampaignFieldsAliases.ReportValueTypeManifest,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      _root_.scala.Option(ReportFields.unsafeEmpty))
    def withoutPassthroughFields(
      obj: CampaignFields.Report
    ): CampaignFields.Report =
      CampaignFieldsAliases.withoutPassthroughFields_Report(obj)
  }

  /**
   * Branch for field id 4, holding a ReportFields struct.
   */
  case class Report(report: CampaignFieldsAliases.ReportAlias) extends CampaignFields {
    protected type ContainedType = CampaignFieldsAliases.ReportAlias
    def containedValue(): ContainedType = report
    def unionStructFieldInfo: Option[ThriftStructFieldInfo] = Some(CampaignFields.Report.fieldInfo)
    def writeFieldValue(_oprot: TProtocol): scala.Unit = {
      val _value = report
      _value.write(_oprot)
    }
    override def write(_oprot: TProtocol): scala.Unit = {
      // Null is rejected before writing, as in the other branches.
      if (report eq null)
        throw new TProtocolException("Cannot write a TUnion with no set value!")
      _oprot.writeStructBegin(CampaignFields.Union)
      if (report ne null) {
        val _value = report
        _oprot.writeFieldBegin(CampaignFields.ReportField)
        _value.write(_oprot)
        _oprot.writeFieldEnd()
      }
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  }

  /**
   * Same shape as the Email companion, for field id 5 and SurveyFields.
   */
  object Survey extends (CampaignFieldsAliases.SurveyAlias => Survey) with Serializable {
    val fieldInfo = new ThriftStructFieldInfo(
      SurveyField,
      false,
      false,
      manifest[SurveyFields],
      CampaignFieldsAliases.SurveyKeyTypeManifest,
      CampaignFieldsAliases.SurveyValueTypeManifest,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      _root_.scala.Option(SurveyFields.unsafeEmpty))
    def withoutPassthroughFields(
      obj: CampaignFields.Survey
    ): CampaignFields.Survey =
      CampaignFieldsAliases.withoutPassthroughFields_Survey(obj)
  }

  /**
   * Branch for field id 5, holding a SurveyFields struct.
   */
  case class Survey(survey: CampaignFieldsAliases.SurveyAlias) extends CampaignFields {
    protected type ContainedType = CampaignFieldsAliases.SurveyAlias
    def containedValue(): ContainedType = survey
    def unionStructFieldInfo: Option[ThriftStructFieldInfo] = Some(CampaignFields.Survey.fieldInfo)
    def writeFieldValue(_oprot: TProtocol): scala.Unit = {
      val _value = survey
      _value.write(_oprot)
    }
    override def write(_oprot: TProtocol): scala.Unit = {
      // Null is rejected before the union header goes out.
      if (survey eq null)
        throw new TProtocolException("Cannot write a TUnion with no set value!")
      _oprot.writeStructBegin(CampaignFields.Union)
      if (survey ne null) {
        val _value = survey
        _oprot.writeFieldBegin(CampaignFields.SurveyField)
        _value.write(_oprot)
        _oprot.writeFieldEnd()
      }
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  }

  /**
   * The callout companion describes its field with ParticipationFields' manifest and
   * ParticipationFields.unsafeEmpty, matching the type that decode reads for id 6.
   */
  object Callout extends (CampaignFieldsAliases.CalloutAlias => Callout) with Serializable {
    val fieldInfo = new ThriftStructFieldInfo(
      CalloutField,
      false,
      false,
      manifest[ParticipationFields],
      CampaignFieldsAliases.CalloutKeyTypeManifest,
      CampaignFieldsAliases.CalloutValueTypeManifest,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      _root_.scala.Option(ParticipationFields.unsafeEmpty))
    def withoutPassthroughFields(
      obj: CampaignFields.Callout
    ): CampaignFields.Callout =
      CampaignFieldsAliases.withoutPassthroughFields_Callout(obj)
  }

  /**
   * Branch for field id 6, holding a ParticipationFields struct under the name callout.
   */
  case class Callout(callout: CampaignFieldsAliases.CalloutAlias) extends CampaignFields {
    protected type ContainedType = CampaignFieldsAliases.CalloutAlias
    def containedValue(): ContainedType = callout
    def unionStructFieldInfo: Option[ThriftStructFieldInfo] = Some(CampaignFields.Callout.fieldInfo)
    def writeFieldValue(_oprot: TProtocol): scala.Unit = {
      val _value = callout
      _value.write(_oprot)
    }
    override def write(_oprot: TProtocol): scala.Unit = {
      // Null is rejected before writing, as in the other branches.
      if (callout eq null)
        throw new TProtocolException("Cannot write a TUnion with no set value!")
      _oprot.writeStructBegin(CampaignFields.Union)
      if (callout ne null) {
        val _value = callout
        _oprot.writeFieldBegin(CampaignFields.CalloutField)
        _value.write(_oprot)
        _oprot.writeFieldEnd()
      }
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  }

  /**
   * Only code inside the CampaignFields object can construct this, and here only decode does, for
   * an id outside 1 to 6.
   */
  case class UnknownUnionField private[CampaignFields] (field: TFieldBlob) extends CampaignFields {
    /**
     * It holds no typed value, so containedValue is Unit and unionStructFieldInfo is None.
     */
    protected type ContainedType = Unit
    def containedValue(): ContainedType = ()

    def unionStructFieldInfo: Option[ThriftStructFieldInfo] = None
    /**
     * Replays the stored field blob between the same union header and STOP used by known branches,
     * so an unrecognised field comes out of decode followed by write as it came in.
     */
    override def write(_oprot: TProtocol): scala.Unit = {
      _oprot.writeStructBegin(CampaignFields.Union)
      field.write(_oprot)
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  }
}
