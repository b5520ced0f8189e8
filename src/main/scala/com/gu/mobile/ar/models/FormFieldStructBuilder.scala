/*
 * Turns the per-field slot array filled through Scrooge's `StructBuilder` into a `FormField`. With
 * a base instance, each unset slot falls back to that instance's value; without one, every slot
 * must be set. The slot order comes from the companion's `fieldTypes`, which is field id minus
 * one.
 */
package com.gu.mobile.ar.models

import com.twitter.scrooge.InvalidFieldsException
import scala.reflect.ClassTag

private[models] class FormFieldStructBuilder(
    instance: _root_.scala.Option[FormField],
    fieldTypes: IndexedSeq[ClassTag[_]])
  extends com.twitter.scrooge.StructBuilder[FormField](fieldTypes) {

  /**
   * Always returns a new `Immutable` through `FormField.apply`, so the base instance's passthrough
   * fields are not carried into the result.
   */
  def build(): FormField = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      FormField(
        if (_fieldArray(0) == null) instanceValue.id else _fieldArray(0).asInstanceOf[String],
        if (_fieldArray(1) == null) instanceValue.label else _fieldArray(1).asInstanceOf[String],
        if (_fieldArray(2) == null) instanceValue.name else _fieldArray(2).asInstanceOf[String],
        (if (_fieldArray(3) == null) instanceValue.description else _fieldArray(3).asInstanceOf[_root_.scala.Option[String]]),
        if (_fieldArray(4) == null) instanceValue.`type` else _fieldArray(4).asInstanceOf[String],
        if (_fieldArray(5) == null) instanceValue.mandatory else _fieldArray(5).asInstanceOf[Boolean],
        (if (_fieldArray(6) == null) instanceValue.options else _fieldArray(6).asInstanceOf[Seq[FormOption]]),
        if (_fieldArray(7) == null) instanceValue.hidden else _fieldArray(7).asInstanceOf[Boolean]
      )
    } else {
      // Without a base instance, a single unset slot fails the build. For example, setting seven
      // of the eight slots throws `InvalidFieldsException`, even when the missing one is the
      // optional `description`.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("FormField"))
      FormField(
        _fieldArray(0).asInstanceOf[String],
        _fieldArray(1).asInstanceOf[String],
        _fieldArray(2).asInstanceOf[String],
        _fieldArray(3).asInstanceOf[_root_.scala.Option[String]],
        _fieldArray(4).asInstanceOf[String],
        _fieldArray(5).asInstanceOf[Boolean],
        _fieldArray(6).asInstanceOf[Seq[FormOption]],
        _fieldArray(7).asInstanceOf[Boolean]
      )
    }
  }
}
