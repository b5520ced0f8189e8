/*
 * Translates between RelatedItemType's integer wire values, its names and eleven case objects,
 * plus an unknown case class that holds any other integer. get is the one integer lookup. apply
 * turns a miss from get into an exception, while getOrUnknown turns it into an
 * EnumUnknownRelatedItemType so unexpected values still decode. valueOf looks up by name without
 * regard to case, and both lookups return prebuilt Some instances declared near the end of the
 * object.
 */
package com.gu.mobile.ar.models

import com.twitter.scrooge.{EnumItemUnknown, ThriftEnum, ThriftEnumObject}

object RelatedItemType extends ThriftEnumObject[RelatedItemType] with Serializable {

  val annotations: Map[String, String] = Map()

  /**
   * Each member pairs its wire integer with a name that valueOf matches and an originalName in
   * uppercase, underscore-separated form.
   */
  case object Article extends RelatedItemType {
    val value: Int = 0
    val name: String = "Article"
    val originalName: String = "ARTICLE"
    val annotations: Map[String, String] = Map()
  }

  case object Feature extends RelatedItemType {
    val value: Int = 1
    val name: String = "Feature"
    val originalName: String = "FEATURE"
    val annotations: Map[String, String] = Map()
  }

  case object Analysis extends RelatedItemType {
    val value: Int = 2
    val name: String = "Analysis"
    val originalName: String = "ANALYSIS"
    val annotations: Map[String, String] = Map()
  }

  case object Gallery extends RelatedItemType {
    val value: Int = 3
    val name: String = "Gallery"
    val originalName: String = "GALLERY"
    val annotations: Map[String, String] = Map()
  }

  case object Special extends RelatedItemType {
    val value: Int = 4
    val name: String = "Special"
    val originalName: String = "SPECIAL"
    val annotations: Map[String, String] = Map()
  }

  case object Audio extends RelatedItemType {
    val value: Int = 5
    val name: String = "Audio"
    val originalName: String = "AUDIO"
    val annotations: Map[String, String] = Map()
  }

  case object Live extends RelatedItemType {
    val value: Int = 6
    val name: String = "Live"
    val originalName: String = "LIVE"
    val annotations: Map[String, String] = Map()
  }

  case object Video extends RelatedItemType {
    val value: Int = 7
    val name: String = "Video"
    val originalName: String = "VIDEO"
    val annotations: Map[String, String] = Map()
  }

  case object Review extends RelatedItemType {
    val value: Int = 8
    val name: String = "Review"
    val originalName: String = "REVIEW"
    val annotations: Map[String, String] = Map()
  }

  /**
   * Its name and originalName differ by more than case, so valueOf finds it through
   * "AdvertisementFeature" in any case, but "ADVERTISEMENT_FEATURE" gives None.
   */
  case object AdvertisementFeature extends RelatedItemType {
    val value: Int = 9
    val name: String = "AdvertisementFeature"
    val originalName: String = "ADVERTISEMENT_FEATURE"
    val annotations: Map[String, String] = Map()
  }

  case object Comment extends RelatedItemType {
    val value: Int = 10
    val name: String = "Comment"
    val originalName: String = "COMMENT"
    val annotations: Map[String, String] = Map()
  }

  /**
   * Unknown sentinel for enum RelatedItemType.
   * This is a value that we've received over the wire which wasn't defined in
   * the IDL at compile time.
   */
  case class EnumUnknownRelatedItemType(
    value: Int
  ) extends RelatedItemType with EnumItemUnknown {
    /**
     * The name embeds the integer, so value 42 gives "EnumUnknownRelatedItemType42", and two
     * unknowns with the same value compare equal as case class instances.
     */
    val name: String = "EnumUnknownRelatedItemType" + value
    def originalName: String = name
    val annotations: Map[String, String] = Map()
  }

  /**
   * Values 0 to 10 return their member, while apply(11) throws NoSuchElementException with message
   * "11".
   */
  def apply(value: Int): RelatedItemType =
    get(value).getOrElse(throw new NoSuchElementException(value.toString))

  /**
   * Returns the enum with the specified value, if any;
   * otherwise, returns an EnumUnknown with the specified value.
   */
  def getOrUnknown(value: Int): RelatedItemType =
    // Never throws and never gives None: getOrUnknown(3) yields Gallery, and getOrUnknown(11)
    // yields EnumUnknownRelatedItemType(11).
    get(value).getOrElse(EnumUnknownRelatedItemType(value))
  /**
   * Negative and out-of-range values fall to the default case and give None, while known values
   * return the shared Some instances rather than new ones.
   */
  def get(value: Int): Option[RelatedItemType] = value match {
    case 0 => _SomeArticle
    case 1 => _SomeFeature
    case 2 => _SomeAnalysis
    case 3 => _SomeGallery
    case 4 => _SomeSpecial
    case 5 => _SomeAudio
    case 6 => _SomeLive
    case 7 => _SomeVideo
    case 8 => _SomeReview
    case 9 => _SomeAdvertisementFeature
    case 10 => _SomeComment
    case _ => None
  }

  /**
   * Matches the lowercased input, so "VIDEO", "Video" and "video" all give Video, but whitespace
   * is not trimmed, so " video" gives None.
   */
  def valueOf(name: String): Option[RelatedItemType] = name.toLowerCase match {
    case "article" => _SomeArticle
    case "feature" => _SomeFeature
    case "analysis" => _SomeAnalysis
    case "gallery" => _SomeGallery
    case "special" => _SomeSpecial
    case "audio" => _SomeAudio
    case "live" => _SomeLive
    case "video" => _SomeVideo
    case "review" => _SomeReview
    case "advertisementfeature" => _SomeAdvertisementFeature
    case "comment" => _SomeComment
    case _ => None
  }

  /**
   * Ordered by value, so list(n).value equals n for n from 0 to 10, and unknown values never
   * appear in it.
   */
  lazy val list: List[RelatedItemType] = List[RelatedItemType](
    RelatedItemType.Article,
    RelatedItemType.Feature,
    RelatedItemType.Analysis,
    RelatedItemType.Gallery,
    RelatedItemType.Special,
    RelatedItemType.Audio,
    RelatedItemType.Live,
    RelatedItemType.Video,
    RelatedItemType.Review,
    RelatedItemType.AdvertisementFeature,
    RelatedItemType.Comment
  )

  /**
   * Each is built once when the object initializes and is returned by both get and valueOf, so
   * repeated lookups allocate no new Option.
   */
  private[this] val _SomeArticle: Some[RelatedItemType] = Some(RelatedItemType.Article)
  private[this] val _SomeFeature: Some[RelatedItemType] = Some(RelatedItemType.Feature)
  private[this] val _SomeAnalysis: Some[RelatedItemType] = Some(RelatedItemType.Analysis)
  private[this] val _SomeGallery: Some[RelatedItemType] = Some(RelatedItemType.Gallery)
  private[this] val _SomeSpecial: Some[RelatedItemType] = Some(RelatedItemType.Special)
  private[this] val _SomeAudio: Some[RelatedItemType] = Some(RelatedItemType.Audio)
  private[this] val _SomeLive: Some[RelatedItemType] = Some(RelatedItemType.Live)
  private[this] val _SomeVideo: Some[RelatedItemType] = Some(RelatedItemType.Video)
  private[this] val _SomeReview: Some[RelatedItemType] = Some(RelatedItemType.Review)
  private[this] val _SomeAdvertisementFeature: Some[RelatedItemType] = Some(RelatedItemType.AdvertisementFeature)
  private[this] val _SomeComment: Some[RelatedItemType] = Some(RelatedItemType.Comment)

  /**
   * Although it carries value 0, it is the unknown case class, so it is not equal to Article,
   * which also has value 0.
   */
  lazy val unsafeEmpty : RelatedItemType = EnumUnknownRelatedItemType(0)

}

/**
 * Sealed, so every subtype is declared in this file and pattern matches over RelatedItemType can
 * be checked for exhaustiveness.
 */
sealed trait RelatedItemType extends ThriftEnum with Serializable
