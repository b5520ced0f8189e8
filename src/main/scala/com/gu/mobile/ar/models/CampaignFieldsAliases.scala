/*
 * For each campaign variant (Email, Badge, Epic, Report, Survey, Callout), the object pairs a type
 * alias naming the struct that the variant wraps with a function that strips passthrough fields
 * from that variant, plus key and value manifest slots. Each stripping function unwraps the
 * variant's single field and passes it to the wrapped struct's companion withoutPassthroughFields.
 * It then rebuilds the same variant around the result, so the variant kind never changes. Every
 * manifest value shown here is None.
 */
package com.gu.mobile.ar.models
object CampaignFieldsAliases {
  type EmailAlias                                              = com.gu.mobile.ar.models.EmailFields
  def withoutPassthroughFields_Email(obj: CampaignFields.Email): CampaignFields.Email = {
    // Only the inner EmailFields is rebuilt; the result is a new Email wrapper, not the one passed
    // in.
    CampaignFields.Email(EmailFields.withoutPassthroughFields(obj.email))
  }
  /**
   * None means no manifest is provided for a key or value type; the same holds for every variant
   * below.
   */
  val EmailKeyTypeManifest: Option[Manifest[_]]                    = None
  val EmailValueTypeManifest: Option[Manifest[_]]                  = None
  type BadgeAlias                                              = com.gu.mobile.ar.models.BadgeFields
  def withoutPassthroughFields_Badge(obj: CampaignFields.Badge): CampaignFields.Badge = {
    CampaignFields.Badge(BadgeFields.withoutPassthroughFields(obj.badge))
  }
  val BadgeKeyTypeManifest: Option[Manifest[_]]                    = None
  val BadgeValueTypeManifest: Option[Manifest[_]]                  = None
  type EpicAlias                                               = com.gu.mobile.ar.models.EpicFields
  def withoutPassthroughFields_Epic(obj: CampaignFields.Epic): CampaignFields.Epic = {
    CampaignFields.Epic(EpicFields.withoutPassthroughFields(obj.epic))
  }
  val EpicKeyTypeManifest: Option[Manifest[_]]                     = None
  val EpicValueTypeManifest: Option[Manifest[_]]                   = None
  type ReportAlias                                              = com.gu.mobile.ar.models.ReportFields
  def withoutPassthroughFields_Report(obj: CampaignFields.Report): CampaignFields.Report = {
    CampaignFields.Report(ReportFields.withoutPassthroughFields(obj.report))
  }
  val ReportKeyTypeManifest: Option[Manifest[_]]                    = None
  val ReportValueTypeManifest: Option[Manifest[_]]                  = None
  type SurveyAlias                                              = com.gu.mobile.ar.models.SurveyFields
  def withoutPassthroughFields_Survey(obj: CampaignFields.Survey): CampaignFields.Survey = {
    CampaignFields.Survey(SurveyFields.withoutPassthroughFields(obj.survey))
  }
  val SurveyKeyTypeManifest: Option[Manifest[_]]                    = None
  val SurveyValueTypeManifest: Option[Manifest[_]]                  = None
  /**
   * Callout is the one variant whose alias and stripping go to ParticipationFields rather than a
   * type named after the variant.
   */
  type CalloutAlias                                               = ParticipationFields
  def withoutPassthroughFields_Callout(obj: CampaignFields.Callout): CampaignFields.Callout = {
    // Same unwrap, strip and rewrap path as the others, but the inner call goes to
    // ParticipationFields.withoutPassthroughFields.
    CampaignFields.Callout(ParticipationFields.withoutPassthroughFields(obj.callout))
  }
  val CalloutKeyTypeManifest: Option[Manifest[_]]                     = None
  val CalloutValueTypeManifest: Option[Manifest[_]]                   = None
}
