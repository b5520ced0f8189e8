/*
 * Builds one rendering request with a team, a campaign and an edition, and writes it into an
 * in-memory buffer with the binary protocol. It then decodes the request from that same buffer and
 * prints the result and whether it equals the original.
 */
package com.gu.mobile.ar.models

import com.gu.contentapi.client.model.v1.Content
import org.apache.thrift.protocol.TBinaryProtocol
import org.apache.thrift.transport.TMemoryBuffer

/** The README's example: writes a rendering request with Thrift's binary protocol and reads it back. */
object Example {
  def main(args: Array[String]): Unit = {
    val team = FootballTeam("1", "Arsenal", "ARS", "https://example.com/ars.png", 2, Seq(Scorer("Saka", 17)))
    val request = RenderingRequest(
      content = Content("football/2026/dec/14/match-report"),
      edition = Some(Edition.Uk),
      campaigns = Some(Seq(Campaign("c1", "Callout", 1, displayOnSensitive = false,
        fields = CampaignFields.Epic(EpicFields("epic-1"))))),
      footballContent = Some(FootballContent("m1", "FT", "15:00", "Premier League", team, team.copy(id = "2", score = 0))))
    val buffer = new TMemoryBuffer(512)
    request.write(new TBinaryProtocol(buffer))
    // The buffer reads from the start of what was written, so no rewind is needed between write
    // and decode.
    val readBack = RenderingRequest.decode(new TBinaryProtocol(buffer))
    println(readBack)
    println(s"equals the original: ${readBack == request}")
  }
}
