/*
 * Models the edition Thrift enumeration as five known members, each with a wire number, a Scala
 * name and an originalName, plus a case class for numbers outside that set. Numeric lookups all go
 * through get, which returns cached Some values. apply throws on an unknown number, while
 * getOrUnknown wraps it instead. valueOf matches names case-insensitively, and list holds the
 * known members in number order.
 */
package com.gu.mobile.ar.models

sealed trait Edition extends _root_.com.twitter.scrooge.ThriftEnum with Serializable

object Edition extends _root_.com.twitter.scrooge.ThriftEnumObject[Edition] with Serializable {
  val annotations: scala.collection.immutable.Map[String, String] = Map.empty

  case object Uk extends Edition {
    val value: Int = 0
    val name: String = "Uk"
    val originalName: String = "UK"
    val annotations: scala.collection.immutable.Map[String, String] = Map.empty
  }

  /**
   * Cached so get and valueOf hand back one shared Option per member instead of allocating a new
   * one on each lookup.
   */
  private[this] val _SomeUk: Some[Edition] = Some(Uk)

  case object Us extends Edition {
    val value: Int = 1
    val name: String = "Us"
    val originalName: String = "US"
    val annotations: scala.collection.immutable.Map[String, String] = Map.empty
  }

  private[this] val _SomeUs: Some[Edition] = Some(Us)

  case object Au extends Edition {
    val value: Int = 2
    val name: String = "Au"
    val originalName: String = "AU"
    val annotations: scala.collection.immutable.Map[String, String] = Map.empty
  }

  private[this] val _SomeAu: Some[Edition] = Some(Au)

  case object International extends Edition {
    val value: Int = 3
    val name: String = "International"
    val originalName: String = "INTERNATIONAL"
    val annotations: scala.collection.immutable.Map[String, String] = Map.empty
  }

  private[this] val _SomeInternational: Some[Edition] = Some(International)

  case object Europe extends Edition {
    val value: Int = 4
    val name: String = "Europe"
    val originalName: String = "EUROPE"
    val annotations: scala.collection.immutable.Map[String, String] = Map.empty
  }

  private[this] val _SomeEurope: Some[Edition] = Some(Europe)

  /**
   * Keeps unrecognised numbers instead of failing; getOrUnknown(7) gives EnumUnknownEdition(7),
   * whose name and originalName are both "EnumUnknownEdition7".
   */
  case class EnumUnknownEdition(value: Int) extends Edition with _root_.com.twitter.scrooge.EnumItemUnknown {
    val name: String = "EnumUnknownEdition" + value.toString
    def originalName: String = name
    val annotations: scala.collection.immutable.Map[String, String] = Map.empty
  }

  /**
   * apply(2) gives Au; apply(9) throws NoSuchElementException with message "9".
   */
  def apply(value: Int): Edition = get(value).getOrElse(throw new NoSuchElementException(value.toString))

  def getOrUnknown(value: Int): Edition = get(value).getOrElse(EnumUnknownEdition(value))

  def get(value: Int): Option[Edition] = value match {
    case 0 => _SomeUk
    case 1 => _SomeUs
    case 2 => _SomeAu
    case 3 => _SomeInternational
    case 4 => _SomeEurope
    case _ => None
  }

  /**
   * The input is lowercased first, so "UK", "Uk" and "uk" all give Some(Uk); unknown names give
   * None, never an EnumUnknownEdition.
   */
  def valueOf(name: String): Option[Edition] = name.toLowerCase match {
    case "uk" => _SomeUk
    case "us" => _SomeUs
    case "au" => _SomeAu
    case "international" => _SomeInternational
    case "europe" => _SomeEurope
    case _ => None
  }

  lazy val list: scala.List[Edition] = scala.List[Edition](
    Uk,
    Us,
    Au,
    International,
    Europe
  )

  /**
   * This is an EnumUnknownEdition carrying 0, not the Uk member that get(0) returns; it is built
   * only when first read.
   */
  lazy val unsafeEmpty: Edition = EnumUnknownEdition(0)

}
