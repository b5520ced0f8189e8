/*
 * Defines a Thrift struct holding an image's url, height, width and optional alt text, together
 * with a companion codec that reads and writes it through any TProtocol. Decoding runs through
 * decodeInternal. On a LazyTProtocol it records where the string fields sit and returns a
 * LazyImmutable, which decodes those strings on first access and writes back its raw bytes; on any
 * other protocol it returns an Immutable. Unknown field ids are kept as passthrough blobs, carried
 * through copy, setField and unsetField, and appended after the known fields on write. The trait
 * supplies write, equality and per-field compact-protocol blobs, and ImageStructBuilder assembles
 * instances from a positional field array.
 */
package com.gu.mobile.ar.models

import com.twitter.scrooge.{
  InvalidFieldsException, LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructFieldInfo, StructBuilder, StructBuilderFactory,
  ThriftStructMetaData, ThriftStructCodec3, ThriftStructField,
  ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.TProtocols
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import com.twitter.io.Buf
import scala.collection.mutable
import scala.collection.mutable.Builder
import scala.reflect.{ClassTag, classTag}


/**
 * Holds the field descriptors for ids 1 to 4, which encode, decodeInternal, getFieldBlob and write
 * all share, plus the validation and construction entry points.
 */
object Image extends ValidatingThriftStructCodec3[Image] with StructBuilderFactory[Image] with Serializable {
  val Struct = new TStruct("Image")
  val UrlField = new TField("url", TType.STRING, 1)
  val UrlFieldManifest = manifest[String]
  val HeightField = new TField("height", TType.I32, 2)
  val HeightFieldManifest = manifest[Int]
  val WidthField = new TField("width", TType.I32, 3)
  val WidthFieldManifest = manifest[Int]
  val AltTextField = new TField("altText", TType.STRING, 4)
  val AltTextFieldManifest = manifest[String]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List(
    new ThriftStructFieldInfo(
      UrlField,
      false,
      true,
      UrlFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty,
      None,
      Option("empty")
    ),
    new ThriftStructFieldInfo(
      HeightField,
      false,
      true,
      HeightFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty,
      None,
      Option(0)
    ),
    new ThriftStructFieldInfo(
      WidthField,
      false,
      true,
      WidthFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty,
      None,
      Option(0)
    ),
    new ThriftStructFieldInfo(
      AltTextField,
      true,
      false,
      AltTextFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty,
      None,
      Option("empty")
    )
  )

  val structAnnotations: Map[String, String] =
    Map.empty

  /**
   * Positions 0 to 3 follow field ids 1 to 4 and index the builder's fieldArray. altText is typed
   * as Option, so its slot must hold an Option[String], not a bare String.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
    classTag[String],
    classTag[Int],
    classTag[Int],
    classTag[Option[_]]
  )

  /**
   * Each getValue casts the member to the caller's R without a check, so R must match that field's
   * type.
   */
  private[this] val structFields: Seq[ThriftStructField[Image]] = scala.List[ThriftStructField[Image]](
    new ThriftStructField[Image](
      UrlField,
      Some(UrlFieldManifest),
      classOf[Image]) {
        def getValue[R](struct: Image): R = struct.url.asInstanceOf[R]
    },
    new ThriftStructField[Image](
      HeightField,
      Some(HeightFieldManifest),
      classOf[Image]) {
        def getValue[R](struct: Image): R = struct.height.asInstanceOf[R]
    },
    new ThriftStructField[Image](
      WidthField,
      Some(WidthFieldManifest),
      classOf[Image]) {
        def getValue[R](struct: Image): R = struct.width.asInstanceOf[R]
    },
    new ThriftStructField[Image](
      AltTextField,
      Some(AltTextFieldManifest),
      classOf[Image]) {
        def getValue[R](struct: Image): R = struct.altText.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[Image] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: Image) {
    // Only url is checked, because height and width are primitive Ints and altText is an Option.
    // Since write calls this first, an Image with a null url throws here instead of being
    // serialized.
    if (_item.url == null) throw new TProtocolException("Required field url cannot be null")
  }

  /**
   * Checks that the struct is a valid as a new instance. If there are any missing required or
   * construction required fields, return a non-empty list.
   */
  def validateNewInstance(item: Image): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]

    // fieldInfos(0) is the url entry, so the issue carries url's metadata.
    if (item.url == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))

    // Issues that the library's validateField returns for each value are appended after any
    // missing-field issue.
    buf ++= validateField(item.url)
    buf ++= validateField(item.height)
    buf ++= validateField(item.width)
    buf ++= validateField(item.altText)

    buf.toList
  }

  /**
   * Checks that the struct's field values match any requirements defined on the fields themselves
   * (e.g. string.size)
   */
  def validateInstanceValue(item: Image): Set[com.twitter.scrooge.thrift_validation.ThriftValidationViolation] = {
    // A set, so a violation reported twice collapses to one entry.
    val violations = mutable.Set.empty[com.twitter.scrooge.thrift_validation.ThriftValidationViolation]

    // The fieldInfos index must line up with the field named here. Reordering fieldInfos would
    // pair a value with another field's annotations.
    violations ++= validateFieldValue("url", item.url, fieldInfos(0).fieldAnnotations, None)
    violations ++= validateFieldValue("height", item.height, fieldInfos(1).fieldAnnotations, None)
    violations ++= validateFieldValue("width", item.width, fieldInfos(2).fieldAnnotations, None)
    violations ++= validateFieldValue("altText", item.altText, fieldInfos(3).fieldAnnotations, None)

    violations.toSet
  }


  /**
   * The four-argument Immutable constructor supplies an empty passthrough map, so unknown fields
   * are dropped and known values kept. For a LazyImmutable, reading url and altText here decodes
   * them.
   */
  def withoutPassthroughFields(original: Image): Image =
    new Immutable(
      url =
        original.url,
      height =
        original.height,
      width =
        original.width,
      altText =
        original.altText
    )

  /**
   * Goes through write, so validate runs on every encode.
   */
  override def encode(_item: Image, _oproto: TProtocol) { _item.write(_oproto) }

  override def decode(_iprot: TProtocol): Image =
    // Lazy decoding is chosen purely by the protocol's runtime type.
    _iprot match {
      case _: LazyTProtocol => decodeInternal(_iprot, true)
      case _ => decodeInternal(_iprot, false)
    }

  /**
   * Always builds an Immutable, even when handed a LazyTProtocol.
   */
  private[models] def eagerDecode(_iprot: TProtocol): Image =
    decodeInternal(_iprot, false)

  /**
   * Reads an Image; when `lazily` is set, the string fields are only located in the buffer
   * and decoded on first access.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): Image = {
    // An offset of -1 means the field was not seen, and LazyImmutable turns it into a null url or
    // a None altText.
    var urlOffset: Int = -1
    var url: String = null
    var _got_url = false
    var height: Int = 0
    var _got_height = false
    var width: Int = 0
    var _got_width = false
    var altTextOffset: Int = -1
    var altText: Option[String] = None
    // Stays null until an unknown field arrives, so structs with no unknown fields allocate no
    // builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Captured before readStructBegin, so the raw byte range later kept by LazyImmutable covers
    // the whole struct.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    do {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      // On STOP the loop ends without calling readFieldEnd.
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // url
            // Rejects a url whose wire type is not STRING before any bytes are consumed as a
            // string.
            TProtocols.validateFieldType(TType.STRING, _fieldType, "url")
            if (lazily)
              // Stores the string's position and moves past it without decoding.
              urlOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              url = _iprot.readString()
            // Presence is tracked with flags rather than by value, because 0 is a legitimate
            // height or width and cannot signal absence.
            _got_url = true
          }
          case 2 => { // height
            TProtocols.validateFieldType(TType.I32, _fieldType, "height")
            height = _iprot.readI32()
            _got_height = true
          }
          case 3 => { // width
            TProtocols.validateFieldType(TType.I32, _fieldType, "width")
            width = _iprot.readI32()
            _got_width = true
          }
          // Optional, so altText has no presence flag and missing it is not an error.
          case 4 => { // altText
            TProtocols.validateFieldType(TType.STRING, _fieldType, "altText")
            if (lazily)
              altTextOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              altText = Some(_iprot.readString())
          }
          case _ => {
            // Ids other than 1 to 4 are captured whole as blobs, creating the builder on first
            // use, so they survive a re-write.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
          }
        }
        _iprot.readFieldEnd()
      }
    } while (!_done)
    _iprot.readStructEnd()

    // These checks run only after the whole struct is read. For example, input with url and width
    // but no height throws for height.
    if (!_got_url) TProtocols.throwMissingRequiredField("Image", "url")
    if (!_got_height) TProtocols.throwMissingRequiredField("Image", "height")
    if (!_got_width) TProtocols.throwMissingRequiredField("Image", "width")

    val _passthroughFieldsResult =
      // With no unknown fields, the shared empty passthrough value is used.
      if (_passthroughFields eq null)
        TProtocols.NoPassthroughFields
      else
        _passthroughFields.result()

    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      // The protocol's offset after readStructEnd is the end position, so the start and end
      // offsets bracket exactly this struct's bytes.
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        urlOffset,
        height,
        width,
        altTextOffset,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        url,
        height,
        width,
        altText,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Builds an Immutable with no passthrough fields; altText defaults to None.
   */
  def apply(
    url: String,
    height: Int,
    width: Int,
    altText: Option[String] = None
  ): Image =
    new Immutable(
      url,
      height,
      width,
      altText
    )

  /**
   * Always returns Some, so the pattern Image(u, h, w, a) matches every Image.
   */
  def unapply(_item: Image): Option[(String, Int, Int, Option[String])] = Some(_item.toTuple)


  /**
   * Uses the defaults declared in fieldInfos: "empty", 0, 0 and None.
   */
  lazy val unsafeEmpty: Image = new Immutable("empty", 0, 0, None, TProtocols.NoPassthroughFields)

  /**
   * Starts without a template, so build throws unless all four slots have been set.
   */
  def newBuilder(): StructBuilder[Image] = new ImageStructBuilder(None, fieldTypes)

  /**
   * The default read-only implementation of Image.  You typically should not need to
   * directly reference this class; instead, use the Image.apply method to construct
   * new instances.
   */
  class Immutable(
      val url: String,
      val height: Int,
      val width: Int,
      val altText: Option[String],
      override val _passthroughFields: Map[Short, TFieldBlob])
  extends Image {
    /**
     * The convenience form passes an empty passthrough map.
     */
    def this(
      url: String,
      height: Int,
      width: Int,
      altText: Option[String] = None
    ) = this(
      url,
      height,
      width,
      altText,
      Map.empty
    )
  }

  /** Codec for Immutable instances. */
  object Immutable extends ThriftStructCodec3[Image] with Serializable {
    /**
     * Delegates to Image's codec, so decode here can still return a LazyImmutable.
     */
    override def encode(_item: Image, _oproto: TProtocol) = _item.write(_oproto)
    override def decode(_iprot: TProtocol) = Image.decode(_iprot)
    override lazy val metaData = Image.metaData
  }

  /**
   * An Image read from a LazyTProtocol; url and altText are decoded from the buffer on first access.
   */
  private[this] class LazyImmutable (
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    urlOffset: Int,
    override val height: Int,
    override val width: Int,
    altTextOffset: Int,
    override val _passthroughFields: Map[Short, TFieldBlob])
  extends Image {

  /**
   * On a LazyTProtocol it copies the original bytes verbatim, without validate or re-encoding. For
   * example, a start of 10 and an end of 58 writes 48 bytes. Any other protocol uses the trait's
   * field-by-field write.
   */
  override def write(_oprot: TProtocol) {
    _oprot match {
      case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
      case _ => super.write(_oprot)
    }
  }

  /**
   * Override the super hash code to make it a lazy val rather than def.
   */
  override lazy val hashCode: Int = super.hashCode

  /**
   * Decoded once on first access; later reads reuse the cached string.
   */
  lazy val url: String =
    if (urlOffset == -1)
      null
    else {
      _proto.decodeString(_buf, urlOffset)
    }
  /**
   * Same one-time decoding as url, with a missing offset giving None.
   */
  lazy val altText: Option[String] =
    if (altTextOffset == -1)
      None
    else {
      Some(_proto.decodeString(_buf, altTextOffset))
    }
}
}

trait Image
  extends ThriftStruct
  with scala.Product4[String, Int, Int, Option[String]]
  with ValidatingThriftStruct[Image]
  with java.io.Serializable
{
  import Image._

  def url: String
  def height: Int
  def width: Int
  def altText: Option[String]

  /**
   * Empty by default; both Immutable and LazyImmutable override it with the decoded map.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  /**
   * These back Product4, whose productIterator drives equality, hashCode and toString.
   */
  def _1 = url
  def _2 = height
  def _3 = width
  def _4 = altText

  def toTuple: (String, Int, Int, Option[String]) = (
    url,
    height,
    width,
    altText
  )

  /**
   * Gets a field value encoded as a binary blob.
   *
   * If the specified field is present in the passthrough map, that value is returned.
   * Otherwise, if the specified field is known and set, the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // The passthrough map is checked before the known fields, so a blob stored there for an id
    // wins over the member value.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      // 32 is only the starting capacity of the memory buffer.
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: Option[TField] =
        _fieldId match {
          case 1 =>
            // A null url or an absent altText yields None, but height and width always produce a
            // blob, even when they are 0.
            if (url ne null) {
              _oprot.writeString(url)
              Some(Image.UrlField)
            } else {
              None
            }
          case 2 =>
            _oprot.writeI32(height)
            Some(Image.HeightField)
          case 3 =>
            _oprot.writeI32(width)
            Some(Image.WidthField)
          case 4 =>
            if (altText.isDefined) {
              _oprot.writeString(altText.get)
              Some(Image.AltTextField)
            } else {
              None
            }
          case _ => None
        }
      if (_fieldOpt.isDefined) {
        // The value bytes are paired with the field descriptor that gives the reader its id and
        // type.
        Some(TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray)))
      } else {
        None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id).map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.
   * If the field is a known field, the blob is decoded and the field is set to the decoded value.
   * If the field is unknown, the blob is recorded in the passthrough map, which is included
   * in the binary representation of the struct during writes.
   * This method is the dual of `getFieldBlob`.
   */
  def setField(_blob: TFieldBlob): Image = {
    // Starts from the current values, so only the blob's field changes. The result is always an
    // Immutable, which forces a LazyImmutable's strings to be decoded.
    var url: String = this.url
    var height: Int = this.height
    var width: Int = this.width
    var altText: Option[String] = this.altText
    var _passthroughFields = this._passthroughFields
    // The blob holds only the encoded value, matching what getFieldBlob writes, so the value is
    // read without a field header.
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        url = _iprot.readString()
      case 2 =>
        height = _iprot.readI32()
      case 3 =>
        width = _iprot.readI32()
      case 4 =>
        altText = Some(_iprot.readString())
      // An unknown id is added to the passthrough map, or replaces an existing blob with the same
      // id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      url,
      height,
      width,
      altText,
      _passthroughFields
    )
  }

  /**
   * Resets the specified field to its empty value and removes it from the passthrough map.
   */
  def unsetField(_fieldId: Short): Image = {
    var url: String = this.url
    var height: Int = this.height
    var width: Int = this.width
    var altText: Option[String] = this.altText

    _fieldId match {
      // A null url is accepted here but makes validate, and therefore write, throw later.
      case 1 => url = null
      case 2 => height = 0
      case 3 => width = 0
      case 4 => altText = None
      // An unknown id changes no member, but it is still removed from the passthrough map below.
      case _ =>
    }
    new Immutable(
      url,
      height,
      width,
      altText,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Each id matches the constant declared in the companion.
   */
  def unsetUrl: Image = unsetField(1)

  def unsetHeight: Image = unsetField(2)

  def unsetWidth: Image = unsetField(3)

  def unsetAltText: Image = unsetField(4)


  /**
   * Fields are written in id order. url and altText are skipped when null or None, while height
   * and width are always written.
   */
  override def write(_oprot: TProtocol) {
    Image.validate(this)
    _oprot.writeStructBegin(Struct)
    if (url ne null) {
      _oprot.writeFieldBegin(UrlField)
      _oprot.writeString(url)
      _oprot.writeFieldEnd()
    }
    _oprot.writeFieldBegin(HeightField)
    _oprot.writeI32(height)
    _oprot.writeFieldEnd()
    _oprot.writeFieldBegin(WidthField)
    _oprot.writeI32(width)
    _oprot.writeFieldEnd()
    if (altText.isDefined) {
      _oprot.writeFieldBegin(AltTextField)
      _oprot.writeString(altText.get)
      _oprot.writeFieldEnd()
    }
    // Appends the passthrough blobs and closes the struct.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Keeps the passthrough fields unless told otherwise.
   */
  def copy(
    url: String = this.url,
    height: Int = this.height,
    width: Int = this.width,
    altText: Option[String] = this.altText,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): Image =
    new Immutable(
      url,
      height,
      width,
      altText,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[Image]

  /**
   * Compares the four members in order, then the passthrough maps. The implementation class is
   * ignored, so a LazyImmutable and an Immutable with equal values compare equal.
   */
  private[this] def _equals(other: Image): Boolean =
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[Image])

  /**
   * Hashes only the product elements. Passthrough fields are left out, which still agrees with
   * equals because equal objects have equal members.
   */
  override def hashCode: Int = {
    _root_.scala.runtime.ScalaRunTime._hashCode(this)
  }

  /**
   * Renders via the product, for example Image(a.jpg,100,200,None).
   */
  override def toString: String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productPrefix: String = "Image"

  def _codec: ValidatingThriftStructCodec3[Image] = Image

  /**
   * Seeded with this instance, so any slot left unset falls back to this instance's value.
   */
  def newBuilder(): StructBuilder[Image] = new ImageStructBuilder(Some(this), Image.fieldTypes)
}

/**
 * Slots in fieldArray stay null until set, and positions 0 to 3 follow fieldTypes.
 */
private[models] class ImageStructBuilder(instance: Option[Image], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[Image](fieldTypes) {

  def build(): Image = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      // A null slot keeps the template's current value for that field.
      Image(
        if (_fieldArray(0) == null) instanceValue.url else _fieldArray(0).asInstanceOf[String],
        if (_fieldArray(1) == null) instanceValue.height else _fieldArray(1).asInstanceOf[Int],
        if (_fieldArray(2) == null) instanceValue.width else _fieldArray(2).asInstanceOf[Int],
        if (_fieldArray(3) == null) instanceValue.altText else _fieldArray(3).asInstanceOf[Option[String]]
      )
    } else {
      // Without a template any unset slot throws, including altText, which must be given an Option
      // even when it is None.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("Image"))
      Image(
        _fieldArray(0).asInstanceOf[String],
        _fieldArray(1).asInstanceOf[Int],
        _fieldArray(2).asInstanceOf[Int],
        _fieldArray(3).asInstanceOf[Option[String]]
      )
    }
  }
}
