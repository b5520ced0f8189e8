/*
 * Checks how the Edition and RelatedItemType enums resolve numbers and names: get returns None for
 * an unknown number while apply throws, and valueOf ignores letter case.
 */
package com.gu.mobile.ar.models

import org.junit.Assert.{assertEquals, fail}
import org.junit.Test

class EnumTest {
  @Test def edition(): Unit = {
    assertEquals(Some(Edition.Europe), Edition.get(4))
    assertEquals(None, Edition.get(5))
    assertEquals(Edition.Au, Edition(2))
    try { Edition(5); fail() } catch { case _: NoSuchElementException => }
    assertEquals(Some(Edition.International), Edition.valueOf("inTERnational"))
    // Edition numbers run from 0 to 4 with no gaps, in list order, so 5 is the first unknown
    // number.
    assertEquals(0 to 4, Edition.list.map(_.value))
  }

  @Test def relatedItemType(): Unit = {
    assertEquals(Some(RelatedItemType.Comment), RelatedItemType.get(10))
    assertEquals(None, RelatedItemType.get(11))
    assertEquals(RelatedItemType.Live, RelatedItemType(6))
    try { RelatedItemType(-1); fail() } catch { case _: NoSuchElementException => }
    assertEquals(Some(RelatedItemType.AdvertisementFeature), RelatedItemType.valueOf("ADVERTISEMENTfeature"))
    // RelatedItemType runs from 0 to 10 the same way, so both 11 and -1 are unknown.
    assertEquals(0 to 10, RelatedItemType.list.map(_.value))
  }
}
