/*
 * Checks that data unknown to the schema survives: unknown field ids, enum numbers and union
 * members are kept on decode and written back. withoutPassthroughFields strips the unknown fields.
 */
package com.gu.mobile.ar.models

import Fixtures._
import com.gu.contentapi.client.model.v1.Content
import com.twitter.scrooge.TFieldBlob
import org.apache.thrift.protocol.{TField, TProtocolException, TType}
import org.junit.Assert.{assertArrayEquals, assertEquals, assertTrue, fail}
import org.junit.Test

class UnknownDataTest {
  val unknown = TFieldBlob.capture(new TField("", TType.STRING, 99))(_.writeString("newer"))

  @Test def unknownFieldsAreKeptWrittenBackAndDroppedOnRequest(): Unit = {
    // The blob goes on the top-level request and on the home team inside the football content, so
    // keeping and stripping both reach nested structs.
    val withUnknown = request.setField(unknown).copy(footballContent = Some(football.copy(homeTeam = home.setField(unknown))))
    val decoded = read(bytes(withUnknown), RenderingRequest.decode)
    assertEquals(withUnknown, decoded)
    assertArrayEquals(bytes(withUnknown), bytes(decoded))
    assertEquals(request, RenderingRequest.withoutPassthroughFields(decoded))
  }

  @Test def unknownEnumNumbersAreKept(): Unit = {
    // Edition is sent as an i32 with the value 9, beyond the known 0 to 4, and decodes to an
    // unknown-edition value rather than failing.
    val data = raw(RenderingRequest.ContentField -> (Content("c").write(_)), RenderingRequest.EditionFieldI32 -> (_.writeI32(9)))
    assertEquals(Some(Edition.EnumUnknownEdition(9)), read(data, RenderingRequest.decode).edition)
    assertEquals(RelatedItemType.EnumUnknownRelatedItemType(11), RelatedItemType.getOrUnknown(11))
  }

  @Test def unknownUnionMembersAreKeptAndEmptyUnionsFail(): Unit = {
    val data = raw(new TField("", TType.STRING, 7) -> (_.writeString("quiz")))
    val decoded = read(data, CampaignFields.decode)
    assertTrue(decoded.isInstanceOf[CampaignFields.UnknownUnionField])
    assertArrayEquals(data, bytes(decoded))
    // A struct holding only the stop marker has no member, and decoding such an empty union
    // throws.
    try { read(raw(), CampaignFields.decode); fail() } catch { case _: TProtocolException => }
  }
}
