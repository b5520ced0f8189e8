/*
 * Assembles a FootballTeam from builder slots 0–5, in the order id, name, shortCode, crestUri,
 * score, scorers, filling them either from a base instance or from the slots alone.
 */
package com.gu.mobile.ar.models

import com.twitter.scrooge.StructBuilder
import scala.reflect.ClassTag

private[models] class FootballTeamStructBuilder(instance: Option[FootballTeam], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[FootballTeam](fieldTypes) {
  /**
   * With a base instance, each unset (null) slot takes that instance's value; without one, any
   * unset slot throws InvalidFieldsException. Slot 4 is cast to Int, so it must hold a boxed Int.
   */
  def build(): FootballTeam = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      FootballTeam(
        if (_fieldArray(0) == null) instanceValue.id else _fieldArray(0).asInstanceOf[String],
        if (_fieldArray(1) == null) instanceValue.name else _fieldArray(1).asInstanceOf[String],
        if (_fieldArray(2) == null) instanceValue.shortCode else _fieldArray(2).asInstanceOf[String],
        if (_fieldArray(3) == null) instanceValue.crestUri else _fieldArray(3).asInstanceOf[String],
        if (_fieldArray(4) == null) instanceValue.score else _fieldArray(4).asInstanceOf[Int],
        if (_fieldArray(5) == null) instanceValue.scorers else _fieldArray(5).asInstanceOf[Seq[Scorer]]
      )
    } else {
      if (_fieldArray.contains(null)) {
        throw new com.twitter.scrooge.InvalidFieldsException(structBuildError("FootballTeam"))
      }

      FootballTeam(
        _fieldArray(0).asInstanceOf[String],
        _fieldArray(1).asInstanceOf[String],
        _fieldArray(2).asInstanceOf[String],
        _fieldArray(3).asInstanceOf[String],
        _fieldArray(4).asInstanceOf[Int],
        _fieldArray(5).asInstanceOf[Seq[Scorer]]
      )
    }
  }
}
