/*
 * Checks the generated metadata: RenderingRequest's fields are listed by id with 6 absent, and
 * their values follow constructor order. It also checks the empty values of two Campaign fields
 * and the union's six members.
 */
package com.gu.mobile.ar.models

import Fixtures._
import org.junit.Assert.assertEquals
import org.junit.Test

class MetadataTest {
  @Test def structFieldsComeInIdOrderWithTheirValues(): Unit = {
    val fields = RenderingRequest.metaData.fields
    assertEquals(Seq(1, 2, 3, 4, 5, 7, 8, 9, 10, 11), fields.map(_.id.toInt))
    assertEquals(request.productIterator.toSeq, fields.map(_.getValue[Any](request)))
  }

  @Test def unsafeEmptyValuesHaveTheFieldsOwnType(): Unit =
    // Slots 3 and 4 are the optional Long fields, set to Some(1L) and Some(2L) in the fixtures.
    // The empty value of each is 0L.
    assertEquals(Seq(0L, 0L), Campaign.fieldInfos.slice(3, 5).map(_.unsafeEmptyValue.get.asInstanceOf[Long]))

  @Test def unionListsItsSixMembers(): Unit =
    assertEquals(Seq("email", "badge", "epic", "report", "survey", "callout") -> (1 to 6),
      CampaignFields.metaData.unionFields.map(_.structFieldInfo.tfield).map(f => f.name -> f.id.toInt).unzip)
}
