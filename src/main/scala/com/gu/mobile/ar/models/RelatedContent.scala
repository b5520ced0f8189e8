package com.gu.mobile.ar.models

import com.twitter.io.Buf
import com.twitter.scrooge.{
  InvalidFieldsException,
  LazyTProtocol,
  StructBuilder, StructBuilderFactory,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.TProtocols
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.Builder
import scala.reflect.{ClassTag, classTag}
import scala.runtime.ScalaRunTime


object RelatedContent extends ValidatingThriftStructCodec3[RelatedContent] with StructBuilderFactory[RelatedContent] {
  val Struct = new TStruct("RelatedContent")
  val TitleField = new TField("title", TType.STRING, 1)
  val TitleFieldManifest = implicitly[Manifest[String]]
  val RelatedItemsField = new TField("relatedItems", TType.LIST, 2)
  val RelatedItemsFieldManifest = implicitly[Manifest[Seq[RelatedItem]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
  new ThriftStructFieldInfo(
  TitleField,
  false,
  true,
  TitleFieldManifest,
  _root_.scala.None,
  _root_.scala.None,
  Map[String, String](),
  Map[String, String](),
  _root_.scala.None,
  Option("empty")
),
  new ThriftStructFieldInfo(
  RelatedItemsField,
  false,
  true,
  RelatedItemsFieldManifest,
  _root_.scala.None,
  Some(implicitly[Manifest[RelatedItem]]),
  Map[String, String](),
  Map[String, String](),
  _root_.scala.None,
  Option(Nil)
)
  )

  val structAnnotations: Map[String, String] =
    Map[String, String]()

  /**
   * The order must match the builder's fieldArray indices: 0 is title and 1 is relatedItems.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](classTag[String], classTag[Seq[_]])

  private[this] val structFields: Seq[ThriftStructField[RelatedContent]] = List[ThriftStructField[RelatedContent]](
    new ThriftStructField[RelatedContent](
      TitleField,
      _root_.scala.Some(TitleFieldManifest),
      classOf[RelatedContent]) {
        def getValue[R](struct: RelatedContent): R = struct.title.asInstanceOf[R]
    },
    new ThriftStructField[RelatedContent](
      RelatedItemsField,
      _root_.scala.Some(RelatedItemsFieldManifest),
      classOf[RelatedContent]) {
        def getValue[R](struct: RelatedContent): R = struct.relatedItems.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[RelatedContent] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: RelatedContent): Unit = {
    if (_item.title == null) throw new TProtocolException("Required field title cannot be null")
    if (_item.relatedItems == null) throw new TProtocolException("Required field relatedItems cannot be null")
  }

  /**
   * Validates a constructed instance, returning a list of issues, if any.
   */
  def validateNewInstance(item: RelatedContent): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    import com.twitter.scrooge.validation.MissingRequiredField
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    if (item.title == null) {
      // The indices 0 and 1 rely on fieldInfos keeping declaration order.
      buf += MissingRequiredField(fieldInfos(0))
    }
    // Runs even when the field is null, so both a missing-field issue and any further issues can
    // be reported.
    buf ++= validateField(item.title)
    if (item.relatedItems == null) {
      buf += MissingRequiredField(fieldInfos(1))
    }
    buf ++= validateField(item.relatedItems)
    buf.toList
  }

  /**
   * Checks that instance data is valid and all fields are set according to their annotations.
   */
  def validateInstanceValue(item: RelatedContent): Set[com.twitter.scrooge.thrift_validation.ThriftValidationViolation] = {
    val violations = scala.collection.mutable.Set.empty[com.twitter.scrooge.thrift_validation.ThriftValidationViolation]
    violations ++= validateFieldValue(
      "title", item.title, fieldInfos(0).fieldAnnotations, _root_.scala.None)
    violations ++= validateFieldValue(
      "relatedItems", item.relatedItems, fieldInfos(1).fieldAnnotations, _root_.scala.None)
    violations.toSet
  }

  def withoutPassthroughFields(original: RelatedContent): RelatedContent =
    new Immutable(
      title =
        original.title,
      relatedItems =
        // Nested items are stripped too, so no unknown fields remain anywhere in the tree.
        original.relatedItems.map(RelatedItem.withoutPassthroughFields)
    )

  lazy val unsafeEmpty: com.gu.mobile.ar.models.RelatedContent = {
    // Matches the "empty" default declared in fieldInfos. The non-null title lets this instance
    // pass validate().
    val title: String = "empty"
    val relatedItems: Seq[RelatedItem] = Nil
    new Immutable(
      title,
      relatedItems,
      TProtocols.NoPassthroughFields
    )
  }

  def newBuilder(): StructBuilder[RelatedContent] = new RelatedContentStructBuilder(_root_.scala.None, fieldTypes)

  override def encode(_item: RelatedContent, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  override def decode(_iprot: TProtocol): RelatedContent =
    _iprot match {
      // A lazy protocol gets the offset-based LazyImmutable. Any other protocol decodes eagerly.
      case i: LazyTProtocol => decodeInternal(i, true)
      case i => decodeInternal(i, false)
    }

  /**
   * Forces eager decoding even when the protocol is lazy.
   */
  private[models] def eagerDecode(_iprot: TProtocol): RelatedContent = {
    decodeInternal(_iprot, false)
  }

  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): RelatedContent = {
    var titleOffset: Int = -1
    var title: String = null
    var _got_title = false
    // The Nil start value never survives a missing field 2, because the check after the loop still
    // throws.
    var relatedItems: Seq[RelatedItem] = Nil
    var _got_relatedItems = false
    // Stays null until the first unknown field id arrives, so structs with only known fields
    // allocate no builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // only a lazy protocol keeps the raw bytes that can be written back as-is
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            // A known id carrying a different wire type is rejected rather than misread.
            TProtocols.validateFieldType(TType.STRING, _fieldType, "title")
            if (lazily)
              // The lazy path records only where the string starts and skips past it. Decoding is
              // deferred to the title accessor.
              titleOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              title = _iprot.readString()
            _got_title = true
          case 2 =>
            TProtocols.validateFieldType(TType.LIST, _fieldType, "relatedItems")
            relatedItems = readRelatedItemsValue(_iprot)
            _got_relatedItems = true
          case _ =>
            // Unknown field ids are kept as raw blobs, so writing the struct again reproduces
            // them.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Both fields are required. A struct ending at STOP without either field is rejected here,
    // after all of its bytes have been consumed.
    if (!_got_title) TProtocols.throwMissingRequiredField("RelatedContent", "title")
    if (!_got_relatedItems) TProtocols.throwMissingRequiredField("RelatedContent", "relatedItems")

    val _passthroughFieldsResult =
      // A null builder means no unknown fields were read, so the shared empty passthrough map is
      // used.
      if (_passthroughFields eq null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        titleOffset,
        relatedItems,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        title,
        relatedItems,
        _passthroughFieldsResult
      )
    }
  }

  def apply(
    title: String,
    relatedItems: Seq[RelatedItem] = Nil
  ): RelatedContent =
    new Immutable(
      title,
      relatedItems
    )

  /**
   * Never returns None, so pattern matching always succeeds.
   */
  def unapply(_item: RelatedContent): _root_.scala.Option[_root_.scala.Tuple2[String, Seq[RelatedItem]]] = _root_.scala.Some(_item.toTuple)

  object Immutable extends ThriftStructCodec3[RelatedContent] {
    override def encode(_item: RelatedContent, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): RelatedContent = RelatedContent.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[RelatedContent] = RelatedContent.metaData
  }

  /**
   * The default read-only implementation of RelatedContent.  You typically should not need to
   * directly reference this class; instead, use the RelatedContent.apply method to construct
   * new instances.
   */
  class Immutable(
      val title: String,
      val relatedItems: Seq[RelatedItem],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends RelatedContent {
    def this(
      title: String,
      relatedItems: Seq[RelatedItem] = Nil
    ) = this(
      title,
      relatedItems,
      Map.empty
    )
  }

  /**
   * This is another Immutable, this however keeps strings as lazy values that are lazily decoded from the backing
   * array byte on read.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      titleOffset: Int,
      val relatedItems: Seq[RelatedItem],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends RelatedContent {

    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // Copies the exact input bytes from the struct's start offset to its end offset. The copy
        // keeps passthrough fields and skips validate(). It applies only when the output protocol
        // is also lazy. Any other protocol falls back to re-encoding the fields.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded from the shared buffer on first access and then cached. A titleOffset of -1 yields
     * null, but decodeInternal only builds a LazyImmutable after it has seen field 1.
     */
    lazy val title: String =
      if (titleOffset == -1)
        null
      else {
        _proto.decodeString(_buf, titleOffset)
      }

    /**
     * Override the super hash code to make it a lazy val rather than def.
     *
     * Calculating the hash code can be expensive, caching it where possible
     * can provide significant performance wins. (Key in a hash map for instance)
     * Here we control how the object is generated, so the constructor
     * is never called with mutable data.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  private[models] def readRelatedItemsValue(_iprot: TProtocol): Seq[RelatedItem] = {
    TProtocols().readList(_iprot, _iprot => RelatedItem.decode(_iprot))
  }

  private def writeRelatedItemsValue(_oprot: TProtocol, _value: Seq[RelatedItem]): Unit = {
    // Each element is written as a nested struct through its own write, which validates it.
    TProtocols().writeList(_oprot, _value, TType.STRUCT, (proto: TProtocol, elem: RelatedItem) => elem.write(proto))
  }

}

trait RelatedContent
  extends ThriftStruct
  with _root_.scala.Product2[String, Seq[RelatedItem]]
  with ValidatingThriftStruct[RelatedContent]
  with java.io.Serializable
{
  import RelatedContent._

  def title: String
  def relatedItems: Seq[RelatedItem]

  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty[Short, TFieldBlob]
  def _1: String = title
  def _2: Seq[RelatedItem] = relatedItems


  def toTuple: _root_.scala.Tuple2[String, Seq[RelatedItem]] = {
    (title, relatedItems)
  }


  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not null, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A passthrough blob for an id wins over the known field value for that id.
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        // The buffer starts at 32 bytes and grows as the encoded field needs.
        val _buff = new TMemoryBuffer(32)
        val _oprot = new TCompactProtocol(_buff)
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 =>
              if (title ne null) {
                _oprot.writeString(title)
                _root_.scala.Some(RelatedContent.TitleField)
              } else {
                _root_.scala.None
              }
            case 2 =>
              if (relatedItems ne null) {
                writeRelatedItemsValue(_oprot, relatedItems)
                _root_.scala.Some(RelatedContent.RelatedItemsField)
              } else {
                _root_.scala.None
              }
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            _root_.scala.Some(TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray())))
          case _root_.scala.None =>
            _root_.scala.None
        }
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the resulting field is set.  Otherwise, if the field
   * is an unknown field, the blob is placed in the passthrough fields map, to be included
   * in the binary representation of this object during subsequent writes.  This allows
   * applications to modify Thrift objects while preserving the original structure.
   */
  def setField(_blob: TFieldBlob): RelatedContent = {
    var title: String = this.title
    var relatedItems: Seq[RelatedItem] = this.relatedItems
    var _passthroughFields = this._passthroughFields
    // Known ids are decoded from the blob; the remaining fields are carried over unchanged into a
    // new Immutable.
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        title = _iprot.readString()
      case 2 =>
        relatedItems = readRelatedItemsValue(_iprot)
      // Unknown ids are only recorded for later writes, never decoded.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      title,
      relatedItems,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): RelatedContent = {
    var title: String = this.title
    var relatedItems: Seq[RelatedItem] = this.relatedItems

    _fieldId match {
      case 1 =>
        // A struct with a null title throws from write() until a title is set again.
        title = null
      case 2 =>
        relatedItems = Nil
      case _ =>
    }
    new Immutable(
      title,
      relatedItems,
      _passthroughFields - _fieldId
    )
  }

  def unsetTitle: RelatedContent = unsetField(1)

  def unsetRelatedItems: RelatedContent = unsetField(2)


  override def write(_oprot: TProtocol): Unit = {
    // Throws on a null title or relatedItems before anything reaches the protocol.
    RelatedContent.validate(this)
    _oprot.writeStructBegin(Struct)
    if (title ne null) {
      _oprot.writeFieldBegin(TitleField)
      _oprot.writeString(title)
      _oprot.writeFieldEnd()
    }
    if (relatedItems ne null) {
      _oprot.writeFieldBegin(RelatedItemsField)
      writeRelatedItemsValue(_oprot, relatedItems)
      _oprot.writeFieldEnd()
    }
    // Receives the passthrough fields, so unknown fields read earlier are written after the known
    // ones.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  def copy(
    title: String = this.title,
    relatedItems: Seq[RelatedItem] = this.relatedItems,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): RelatedContent =
    new Immutable(
      title,
      relatedItems,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[RelatedContent]

  /**
   * Equality covers title, relatedItems and the passthrough map. Lazy and eager instances with the
   * same values compare equal. Instances differing only in unknown fields do not.
   */
  private[this] def _equals(other: RelatedContent): Boolean =
    this.productArity == other.productArity &&
      this.productIterator.sameElements(other.productIterator) &&
      this._passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[RelatedContent])

  /**
   * Hashes only the product elements. Instances that are equal under equals therefore always share
   * a hash.
   */
  override def hashCode: Int = ScalaRunTime._hashCode(this)

  override def toString: String = ScalaRunTime._toString(this)

  override def productPrefix: String = "RelatedContent"

  def _codec: ValidatingThriftStructCodec3[RelatedContent] = RelatedContent

  def newBuilder(): StructBuilder[RelatedContent] = new RelatedContentStructBuilder(_root_.scala.Some(this), fieldTypes)
}

private[models] class RelatedContentStructBuilder(instance: _root_.scala.Option[RelatedContent], fieldTypes: IndexedSeq[ClassTag[_]])
    extends StructBuilder[RelatedContent](fieldTypes) {

  def build(): RelatedContent = {
    val _fieldArray = fieldArray // shadow variable
    // With a base instance, every slot left null falls back to that instance's value.
    if (instance.isDefined) {
      val instanceValue = instance.get
      RelatedContent(
        if (_fieldArray(0) == null) instanceValue.title else _fieldArray(0).asInstanceOf[String],
        if (_fieldArray(1) == null) instanceValue.relatedItems else _fieldArray(1).asInstanceOf[Seq[RelatedItem]]
      )
    } else {
      // Without a base instance, every field must have been set. A single null slot throws.
      if (genericArrayOps(_fieldArray).contains(null)) throw new InvalidFieldsException(structBuildError("RelatedContent"))
      RelatedContent(
        _fieldArray(0).asInstanceOf[String],
        _fieldArray(1).asInstanceOf[Seq[RelatedItem]]
      )
    }
  }
}
