/*
 * Assembles a FootballContent from the builder's seven-slot field array, indexed 0 id to 6 venue.
 * With a seed instance, a null slot keeps the seed's value; without one, every slot must be
 * filled.
 */
package com.gu.mobile.ar.models

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

private[models] class FootballContentStructBuilder(instance: Option[FootballContent], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[FootballContent](fieldTypes) {
  def build(): FootballContent = {
    val _fieldArray = fieldArray
    // A null slot always means "keep the seed's value", so this path can never clear a field to
    // null.
    if (instance.isDefined) {

      val i = instance.get
      FootballContent(
        if (_fieldArray(0) == null) i.id else _fieldArray(0).asInstanceOf[String],
        if (_fieldArray(1) == null) i.status else _fieldArray(1).asInstanceOf[String],
        if (_fieldArray(2) == null) i.kickOff else _fieldArray(2).asInstanceOf[String],
        if (_fieldArray(3) == null) i.competitionDisplayName else _fieldArray(3).asInstanceOf[String],
        if (_fieldArray(4) == null) i.homeTeam else _fieldArray(4).asInstanceOf[FootballTeam],
        if (_fieldArray(5) == null) i.awayTeam else _fieldArray(5).asInstanceOf[FootballTeam],
        if (_fieldArray(6) == null) i.venue else _fieldArray(6).asInstanceOf[_root_.scala.Option[String]]
      )
    } else {

      // Every slot must be set, venue included, where None counts as set; for example, a builder
      // with only slots 0 to 5 filled throws here.
      if (_fieldArray.contains(null))
        throw new InvalidFieldsException(structBuildError("FootballContent"))
      FootballContent(
        _fieldArray(0).asInstanceOf[String],
        _fieldArray(1).asInstanceOf[String],
        _fieldArray(2).asInstanceOf[String],
        _fieldArray(3).asInstanceOf[String],
        _fieldArray(4).asInstanceOf[FootballTeam],
        _fieldArray(5).asInstanceOf[FootballTeam],
        _fieldArray(6).asInstanceOf[_root_.scala.Option[String]]
      )
    }
  }
}
