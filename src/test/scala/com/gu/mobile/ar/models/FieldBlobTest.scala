/*
 * Checks field-level copying and clearing by id: a captured field blob carries a field's id and
 * encoded value into another struct, and unsetField resets a field to its empty value.
 */
package com.gu.mobile.ar.models

import Fixtures._
import com.gu.contentapi.client.model.v1.Content
import com.twitter.scrooge.TFieldBlob
import org.apache.thrift.protocol.{TField, TType}
import org.junit.Assert.{assertEquals, assertNull}
import org.junit.Test

class FieldBlobTest {
  @Test def aBlobMovesAFieldToAnotherStruct(): Unit = {
    // Blob 11 holds the campaigns and blob 9 the edition, and both land on a request that began
    // with neither set.
    val moved = RenderingRequest(Content("other")).setField(request.getFieldBlob(11).get).setField(request.getFieldBlob(9).get)
    assertEquals(request.campaigns, moved.campaigns)
    assertEquals(request.edition, moved.edition)
  }

  /**
   * Optional fields become None, strings null, booleans false and numbers 0.
   */
  @Test def unsetFieldClearsOptionalRequiredAndUnknownFields(): Unit = {
    assertEquals(None, formField.unsetField(4).description)
    assertNull(formField.unsetField(1).id)
    assertEquals(false, formField.unsetField(6).mandatory)
    assertEquals(0, scorer.unsetField(2).timeInMinutes)
    val unknown = TFieldBlob.capture(new TField("", TType.I32, 42))(_.writeI32(1))
    // Id 42 is not a FormField field, so setting it and then unsetting it gives back an equal
    // struct.
    assertEquals(formField, formField.setField(unknown).unsetField(42))
  }
}
