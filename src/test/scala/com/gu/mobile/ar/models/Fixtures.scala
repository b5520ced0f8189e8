/*
 * Holds shared sample data and byte helpers for the tests: a request with a value in every
 * position, built from nested teams, related items and one campaign per union member. The helpers
 * encode a struct to bytes, hand-write a struct field by field, and decode bytes. Pass the same
 * protocol factory to bytes and read, because data written with one protocol cannot be read with
 * another.
 */
package com.gu.mobile.ar.models

import com.gu.contentapi.client.model.v1.{CapiDateTime, Content, Pillar}
import com.twitter.scrooge.ThriftStruct
import org.apache.thrift.protocol.{TBinaryProtocol, TField, TProtocol, TStruct}
import org.apache.thrift.transport.TMemoryBuffer

object Fixtures {
  val scorer = Scorer("Kane", 12, Some("pen"))
  val home = FootballTeam("1", "Home", "HOM", "home.png", 2, Seq(scorer, Scorer("Son", 70)))
  /**
   * away leaves out the sixth slot, so that slot's default value is what gets encoded.
   */
  val away = FootballTeam("2", "Away", "AWY", "away.png", 0)
  val football = FootballContent("m1", "FT", "15:00", "Premier League", home, away, Some("Ground"))
  val item = RelatedItem("Item", Some(CapiDateTime(1700000000000L)), Some(Image("i.jpg", 10, 20, Some("alt"))),
    "link", RelatedItemType.Feature, Pillar("news"), Some("3:00"), Some("4"), Some("By"), Some("b.png"),
    Some(CapiDateTime(1600000000000L)))
  val formField = FormField("f1", "Label", "name", Some("desc"), "select", true, Seq(FormOption("A", "a")), false)
  val callout = ParticipationFields("Tell us", 7, "tag", Some("d"), Seq(formField), Some("form"),
    Some(Seq(Contact("WhatsApp", "+44", "wa.me/", Some("g")))))
  val allFields: Seq[CampaignFields] = Seq(
    CampaignFields.Email(EmailFields("e", "t", "a", "d", "weekly", "42")),
    CampaignFields.Badge(BadgeFields("series", "img", Some("mod"))),
    CampaignFields.Epic(EpicFields("epic")),
    CampaignFields.Report(ReportFields("report")),
    CampaignFields.Survey(SurveyFields("survey", Seq(SurveyQuestion("Why?", true)))),
    CampaignFields.Callout(callout))
  /**
   * Each campaign gets the id c0 to c5 and the number 0 to 5 from its index. The boolean is true
   * for even indexes, so c0 is true and c1 is false.
   */
  val campaigns = allFields.zipWithIndex.map { case (f, i) => Campaign(s"c$i", "n", i, Some(1L), Some(2L), i % 2 == 0, f) }
  val request = RenderingRequest(Content("world/2026/dec/14/story"), Some(5), Some(true), Some(Map("k" -> "v", "x" -> "y")),
    Some(Branding("sponsored", "Sponsor", "logo", "uri", "label", Some("alt"), "about")),
    Some(RelatedContent("More", Seq(item, item.copy(title = "Other")))), Some(football), Some(Edition.Au),
    Some(Newsletter("id", "News", "theme", "desc", "daily", "ok", Some("UK"), Some(false))), Some(campaigns))

  /**
   * The protocol defaults to binary. Pass new TCompactProtocol(_) to use the compact encoding
   * instead.
   */
  def bytes(struct: ThriftStruct, protocol: TMemoryBuffer => TProtocol = new TBinaryProtocol(_)): Array[Byte] = {
    val buffer = new TMemoryBuffer(256)
    struct.write(protocol(buffer))
    // getArray returns the whole backing array, which can be longer than the data written, so only
    // the first length bytes are copied.
    java.util.Arrays.copyOf(buffer.getArray, buffer.length)
  }

  /** A struct written field by field, as another writer might send it. */
  def raw(fields: (TField, TProtocol => Unit)*): Array[Byte] = {
    val buffer = new TMemoryBuffer(64)
    val protocol = new TBinaryProtocol(buffer)
    protocol.writeStructBegin(new TStruct("raw"))
    // The caller's function writes each value after its header, so tests can send any id and type,
    // including ones the real struct lacks.
    for ((field, writeValue) <- fields) { protocol.writeFieldBegin(field); writeValue(protocol); protocol.writeFieldEnd() }
    protocol.writeFieldStop()
    java.util.Arrays.copyOf(buffer.getArray, buffer.length)
  }

  def read[T](data: Array[Byte], decode: TProtocol => T, protocol: TMemoryBuffer => TProtocol = new TBinaryProtocol(_)): T = {
    // The buffer is sized to the data and filled before decode, so reading starts at its first
    // byte.
    val buffer = new TMemoryBuffer(data.length)
    buffer.write(data)
    decode(protocol(buffer))
  }
}
