package com.gu.mobile.ar.models
/**
 * Per-variant helpers for the CampaignFields union, one group for each of Email, Badge, Epic,
 * Report, Survey and Callout.
 */
object CampaignFieldsAliases {
  type EmailAlias                                              = com.gu.mobile.ar.models.EmailFields
  def withoutPassthroughFields_Email(obj: CampaignFields.Email): CampaignFields.Email = {
    // Rebuilds the same variant around a copy of the wrapped struct that has its passthrough
    // fields dropped, so the variant does not change.
    val field = obj.email; CampaignFields.Email(EmailFields.withoutPassthroughFields(field))
  }
  /**
   * None because the variant holds a single struct and not a map, so it has no key or value
   * element type.
   */
  val EmailKeyTypeManifest: Option[Manifest[_]]                    = None
  val EmailValueTypeManifest: Option[Manifest[_]]                  = None
  type BadgeAlias                                              = com.gu.mobile.ar.models.BadgeFields
  def withoutPassthroughFields_Badge(obj: CampaignFields.Badge): CampaignFields.Badge = {
    val field = obj.badge; CampaignFields.Badge(BadgeFields.withoutPassthroughFields(field))
  }
  val BadgeKeyTypeManifest: Option[Manifest[_]]                    = None
  val BadgeValueTypeManifest: Option[Manifest[_]]                  = None
  type EpicAlias                                               = com.gu.mobile.ar.models.EpicFields
  def withoutPassthroughFields_Epic(obj: CampaignFields.Epic): CampaignFields.Epic = {
    val field = obj.epic; CampaignFields.Epic(EpicFields.withoutPassthroughFields(field))
  }
  val EpicKeyTypeManifest: Option[Manifest[_]]                     = None
  val EpicValueTypeManifest: Option[Manifest[_]]                   = None
  type ReportAlias                                              = com.gu.mobile.ar.models.ReportFields
  def withoutPassthroughFields_Report(obj: CampaignFields.Report): CampaignFields.Report = {
    val field = obj.report; CampaignFields.Report(ReportFields.withoutPassthroughFields(field))
  }
  val ReportKeyTypeManifest: Option[Manifest[_]]                    = None
  val ReportValueTypeManifest: Option[Manifest[_]]                  = None
  type SurveyAlias                                              = com.gu.mobile.ar.models.SurveyFields
  def withoutPassthroughFields_Survey(obj: CampaignFields.Survey): CampaignFields.Survey = {
    val field = obj.survey; CampaignFields.Survey(SurveyFields.withoutPassthroughFields(field))
  }
  val SurveyKeyTypeManifest: Option[Manifest[_]]                    = None
  val SurveyValueTypeManifest: Option[Manifest[_]]                  = None
  /**
   * Callout wraps ParticipationFields, not a type named after the variant.
   */
  type CalloutAlias                                               = ParticipationFields
  def withoutPassthroughFields_Callout(obj: CampaignFields.Callout): CampaignFields.Callout = {
    val field = obj.callout; CampaignFields.Callout(ParticipationFields.withoutPassthroughFields(field))
  }
  val CalloutKeyTypeManifest: Option[Manifest[_]]                     = None
  val CalloutValueTypeManifest: Option[Manifest[_]]                   = None
}
