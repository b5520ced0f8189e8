/*
 * Checks FootballTeam's two builders: the companion one must have every slot set before build,
 * while an instance's builder starts from that instance's values.
 */
package com.gu.mobile.ar.models

import Fixtures._
import com.twitter.scrooge.InvalidFieldsException
import org.junit.Assert.{assertEquals, fail}
import org.junit.Test

class BuilderTest {
  @Test def companionBuilderNeedsEverySlot(): Unit = {
    val builder = FootballTeam.newBuilder()
    home.productIterator.zipWithIndex.foreach { case (value, slot) => builder.setField(slot, value) }
    assertEquals(home, builder.build())
    // Setting only slot 0 leaves the other required slots empty, so build throws
    // InvalidFieldsException.
    try { FootballTeam.newBuilder().setField(0, "1").build(); fail() } catch { case _: InvalidFieldsException => }
  }

  @Test def instanceBuilderKeepsTheSlotsNotSet(): Unit =
    // Slot 4 holds the score, so only the score changes and the other slots keep home's values.
    assertEquals(home.copy(score = 5), home.newBuilder().setField(4, 5).build())
}
