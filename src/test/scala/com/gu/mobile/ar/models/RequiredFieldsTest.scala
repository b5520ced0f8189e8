/*
 * Checks the required-field rules: a missing field makes decoding fail and names that field, and a
 * null one makes writing fail. validateNewInstance lists each missing field, including those
 * inside list elements.
 */
package com.gu.mobile.ar.models

import Fixtures._
import com.twitter.scrooge.validation.MissingRequiredField
import org.apache.thrift.protocol.{TBinaryProtocol, TProtocolException}
import org.apache.thrift.transport.TMemoryBuffer
import org.junit.Assert.{assertEquals, assertTrue, fail}
import org.junit.Test

class RequiredFieldsTest {
  @Test def decodingWithoutARequiredFieldThrowsNamingIt(): Unit = {
    // The hand-written Image has a height and a width but no url, so decoding must throw.
    try { read(raw(Image.HeightField -> (_.writeI32(10)), Image.WidthField -> (_.writeI32(20))), Image.decode); fail() }
    catch { case e: TProtocolException => assertTrue(e.getMessage, e.getMessage.contains("url")) }
  }

  @Test def writingANullRequiredFieldThrowsBeforeAnyByte(): Unit = {
    val buffer = new TMemoryBuffer(64)
    // The check runs before any output, so the buffer is still empty when the exception arrives.
    try { request.copy(content = null).write(new TBinaryProtocol(buffer)); fail() }
    catch { case _: TProtocolException => assertEquals(0, buffer.length) }
  }

  @Test def validateNewInstanceReportsMissingFieldsAlsoInListElements(): Unit = {
    assertEquals(Seq(MissingRequiredField(RenderingRequest.fieldInfos.head)),
      RenderingRequest.validateNewInstance(request.copy(content = null)))
    val issues = RelatedContent.validateNewInstance(RelatedContent("t", Seq(item.copy(link = null))))
    // The item's link is the fourth RelatedItem field, so it is index 3 of fieldInfos.
    assertEquals(Seq(MissingRequiredField(RelatedItem.fieldInfos(3))), issues)
  }
}
