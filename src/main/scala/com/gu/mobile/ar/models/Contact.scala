/*
 * Models a Thrift struct called Contact, with three required strings (name, value, urlPrefix), an
 * optional guidance string, and a map of unknown-id fields so they survive a decode and re-encode.
 * The companion object is the codec: decodeInternal reads fields by id into locals, checks the
 * required ones, then builds either an eager Immutable or, for a LazyTProtocol, a LazyImmutable
 * that keeps only byte offsets. The Contact trait supplies writing, per-field blob access, copy
 * and equality, and its setters return a new Immutable instead of changing the receiver.
 * ContactStructBuilder assembles instances by field position, either from scratch or over an
 * existing Contact.
 */
package com.gu.mobile.ar.models
import com.twitter.io.Buf
import com.twitter.scrooge.{
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo,
  StructBuilder, StructBuilderFactory, ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3,
  LazyTProtocol, ThriftStructField}
import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.thrift_validation.ThriftValidationViolation
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable
import scala.reflect.{ClassTag, classTag}

/**
 * Field ids 1 to 4 declared here must match the ids matched in decodeInternal, getFieldBlob,
 * setField and unsetField, and the positions used by fieldTypes and the builder.
 */
object Contact extends ValidatingThriftStructCodec3[Contact] with StructBuilderFactory[Contact] {
  val Struct = new TStruct("Contact")
  val NameField = new TField("name", TType.STRING, 1)
  val NameFieldManifest = manifest[String]
  val ValueField = new TField("value", TType.STRING, 2)
  val ValueFieldManifest = manifest[String]
  val UrlPrefixField = new TField("urlPrefix", TType.STRING, 3)
  val UrlPrefixFieldManifest = manifest[String]
  val GuidanceField = new TField("guidance", TType.STRING, 4)
  val GuidanceFieldManifest = manifest[String]

/**
 * Field information in declaration order.
 */
lazy val fieldInfos: List[ThriftStructFieldInfo] = List(
  new ThriftStructFieldInfo(
    NameField,
    false,
    true,
    NameFieldManifest,
    None,
    None,
    Map.empty,
    Map.empty,
    None,
    Option("empty")
  ),
  new ThriftStructFieldInfo(
    ValueField,
    false,
    true,
    ValueFieldManifest,
    None,
    None,
    Map.empty,
    Map.empty,
    None,
    Option("empty")
  ),
  new ThriftStructFieldInfo(
    UrlPrefixField,
    false,
    true,
    UrlPrefixFieldManifest,
    None,
    None,
    Map.empty,
    Map.empty,
    None,
    Option("empty")
  ),
  new ThriftStructFieldInfo(
    GuidanceField,
    true,
    false,
    GuidanceFieldManifest,
    None,
    None,
    Map.empty,
    Map.empty,
    None,
    Option("empty")
  )
)

/**
 * There are no struct-level annotations, so metaData receives an empty map.
 */
val structAnnotations: Map[String, String] =
  Map.empty

/**
 * Position i holds the runtime class for field id i+1, and ContactStructBuilder indexes its
 * fieldArray by the same positions. guidance is typed Option[String], so None in that slot counts
 * as set, not as missing.
 */
private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
  classTag[String],
  classTag[String],
  classTag[String],
  classTag[Option[String]]
)

/**
 * These accessors let metaData read each field from any Contact without knowing its concrete
 * class. getValue casts to whatever R the caller asks for, so a wrong R fails where the value is
 * used.
 */
private[this] val structFields: Seq[ThriftStructField[Contact]] = List[ThriftStructField[Contact]](
  new ThriftStructField[Contact](NameField, Some(NameFieldManifest), classOf[Contact]) {
    override def getValue[R](struct: Contact): R = struct.name.asInstanceOf[R]
  },
  new ThriftStructField[Contact](ValueField, Some(ValueFieldManifest), classOf[Contact]) {
    override def getValue[R](struct: Contact): R = struct.value.asInstanceOf[R]
  },
  new ThriftStructField[Contact](UrlPrefixField, Some(UrlPrefixFieldManifest), classOf[Contact]) {
    override def getValue[R](struct: Contact): R = struct.urlPrefix.asInstanceOf[R]
  },
  new ThriftStructField[Contact](GuidanceField, Some(GuidanceFieldManifest), classOf[Contact]) {
    override def getValue[R](struct: Contact): R = struct.guidance.asInstanceOf[R]
  }
)

/**
 * It is built on first use from the accessors and field infos above.
 */
override lazy val metaData: ThriftStructMetaData[Contact] =
  ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

/**
 * Checks that all required fields are non-null.
 */
def validate(_item: Contact) {
  // guidance is optional and not checked. write calls this before emitting anything, so a null
  // required field throws TProtocolException instead of producing a partial struct.
  if (_item.name == null) throw new TProtocolException("Required field name cannot be null")
  if (_item.value == null) throw new TProtocolException("Required field value cannot be null")
  if (_item.urlPrefix == null) throw new TProtocolException("Required field urlPrefix cannot be null")
}

/**
 * Unlike validate, this never throws. Each null required field adds a MissingRequiredField tied to
 * its fieldInfos entry, and every field, including guidance, also passes through validateField.
 * For example, Contact(null, "v", "u") yields a MissingRequiredField for name plus whatever
 * validateField reports.
 */
override def validateNewInstance(item: Contact): Seq[com.twitter.scrooge.validation.Issue] = {
  import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
  import scala.collection.mutable.ListBuffer

  val buf: ListBuffer[Issue] = ListBuffer.empty

  if (item.name == null) {
    buf += new MissingRequiredField(fieldInfos(0))
  }
  buf ++= validateField(item.name)
  if (item.value == null) {
    buf += new MissingRequiredField(fieldInfos(1))
  }
  buf ++= validateField(item.value)
  if (item.urlPrefix == null) {
    buf += new MissingRequiredField(fieldInfos(2))
  }
  buf ++= validateField(item.urlPrefix)
  buf ++= validateField(item.guidance)

  buf.toList
}

/**
 * Each field is checked against its own annotation map from fieldInfos, by position. The results
 * are collected into a set, so identical violations from different fields collapse into one.
 */
override def validateInstanceValue(item: Contact): Set[ThriftValidationViolation] = {
  val violations = scala.collection.mutable.Set.empty[ThriftValidationViolation]
  violations ++= validateFieldValue("name", item.name, fieldInfos(0).fieldAnnotations, None)
  violations ++= validateFieldValue("value", item.value, fieldInfos(1).fieldAnnotations, None)
  violations ++= validateFieldValue("urlPrefix", item.urlPrefix, fieldInfos(2).fieldAnnotations, None)
  violations ++= validateFieldValue("guidance", item.guidance, fieldInfos(3).fieldAnnotations, None)
  violations.toSet
}

/**
 * It keeps the four known fields and drops every unknown-id blob, so re-encoding the result writes
 * only ids 1 to 4.
 */
def withoutPassthroughFields(original: Contact): Contact =
  new Immutable(
    name = original.name,
    value = original.value,
    urlPrefix = original.urlPrefix,
    guidance = original.guidance
  )

/**
 * The required strings hold the literal "empty", the same value as the last fieldInfos argument,
 * and guidance is None. It passes validate because no required field is null, but its values are
 * placeholders rather than decoded data.
 */
lazy val unsafeEmpty: Contact = {
  val name: String = "empty"
  val value: String = "empty"
  val urlPrefix: String = "empty"
  val guidance: Option[String] = None

  new Immutable(
    name,
    value,
    urlPrefix,
    guidance,
    TProtocols.NoPassthroughFields
  )
}

/**
 * The builder has no base instance, so build() throws unless every position, including guidance,
 * has been set.
 */
def newBuilder(): StructBuilder[Contact] = new ContactStructBuilder(None, fieldTypes)

override def encode(_item: Contact, _oproto: TProtocol) { _item.write(_oproto) }

/**
 * A LazyTProtocol gets lazy decoding into LazyImmutable; any other protocol is decoded eagerly.
 */
override def decode(_iprot: TProtocol): Contact =
  _iprot match {
    case i: LazyTProtocol => decodeInternal(i, true)
    case i => decodeInternal(i, false)
  }

/**
 * It forces eager decoding even when the protocol is a LazyTProtocol.
 */
private[models] def eagerDecode(_iprot: TProtocol): Contact =
  decodeInternal(_iprot, false)

/**
 * Fields may arrive in any order and are read until STOP. The _got flags record that each required
 * field appeared, because the lazy path leaves the value itself null. Offsets stay at -1 when a
 * field is absent, which LazyImmutable reads as unset.
 */
private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): Contact = {
  var nameOffset: Int = -1
  var name: String = null
  var _got_name = false
  var valueOffset: Int = -1
  var value: String = null
  var _got_value = false
  var urlPrefixOffset: Int = -1
  var urlPrefix: String = null
  var _got_urlPrefix = false
  var guidanceOffset: Int = -1
  var guidance: Option[String] = None
  // It stays null until the first unknown field id appears, so structs without unknown fields
  // never allocate a builder.
  var _passthroughFields: mutable.Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
  var _done = false
  // Lazy decoding records where the struct starts so it can be rewritten raw.
  val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

  _iprot.readStructBegin()
  while (!_done) {
    val _field = _iprot.readFieldBegin()
    val _fieldType = _field.`type`
    // STOP ends the loop without a readFieldEnd call.
    if (_fieldType == TType.STOP) {
      _done = true
    } else {
      _field.id match {
        case 1 =>
          // The wire type is checked before the value is read or skipped.
          TProtocols.validateFieldType(TType.STRING, _fieldType, "name")
          if (lazily)
            // On the lazy path only the string's position is kept and its bytes are skipped;
            // LazyImmutable decodes it later from that offset.
            nameOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
          else
            name = _iprot.readString()
          _got_name = true
        case 2 =>
          TProtocols.validateFieldType(TType.STRING, _fieldType, "value")
          if (lazily)
            valueOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
          else
            value = _iprot.readString()
          _got_value = true
        case 3 =>
          TProtocols.validateFieldType(TType.STRING, _fieldType, "urlPrefix")
          if (lazily)
            urlPrefixOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
          else
            urlPrefix = _iprot.readString()
          _got_urlPrefix = true
        // guidance is optional, so it has no _got flag; if it is absent it stays None when eager
        // or -1 when lazy.
        case 4 =>
          TProtocols.validateFieldType(TType.STRING, _fieldType, "guidance")
          if (lazily)
            guidanceOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
          else
            guidance = Some(_iprot.readString())
        // Fields with unknown ids are kept as raw blobs keyed by id, so write can emit them again.
        case _ =>
          _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
      }
      _iprot.readFieldEnd()
    }
  }
  _iprot.readStructEnd()

  // These checks run only after the whole struct is consumed, and name is checked first. For
  // example, input carrying only ids 2 and 3 fails on name. A repeated id simply overwrites the
  // earlier value.
  if (!_got_name) TProtocols.throwMissingRequiredField("Contact", "name")
  if (!_got_value) TProtocols.throwMissingRequiredField("Contact", "value")
  if (!_got_urlPrefix) TProtocols.throwMissingRequiredField("Contact", "urlPrefix")

  val _passthroughFieldsResult: Map[Short, TFieldBlob] =
    if (_passthroughFields == null)
      TProtocols.NoPassthroughFields
    else
      _passthroughFields.result()
  // The lazy result keeps the protocol's buffer, the struct's start offset and each field's
  // offset. The end offset is read after readStructEnd, so the start-to-end span covers the whole
  // encoded struct.
  if (lazily) {
    val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
    new LazyImmutable(
      _lazyProt,
      _lazyProt.buffer,
      _start_offset,
      _lazyProt.offset,
      nameOffset,
      valueOffset,
      urlPrefixOffset,
      guidanceOffset,
      _passthroughFieldsResult
    )
  } else {
    new Immutable(
      name,
      value,
      urlPrefix,
      guidance,
      _passthroughFieldsResult
    )
  }
}

/**
 * Nothing is checked here; a null required field only surfaces at write, in validate, or in
 * validateNewInstance.
 */
def apply(
  name: String,
  value: String,
  urlPrefix: String,
  guidance: Option[String] = None
): Contact = new Immutable(
  name,
  value,
  urlPrefix,
  guidance
)

/**
 * The result is always Some, so a pattern such as Contact(n, v, u, g) always matches a Contact.
 */
def unapply(_item: Contact): _root_.scala.Option[_root_.scala.Tuple4[String, String, String, Option[String]]] = _root_.scala.Some(_item.toTuple)

/**
 * It delegates to Contact's decode and metaData, so decoding through it can still return a
 * LazyImmutable.
 */
object Immutable extends ThriftStructCodec3[Contact] {
  override def encode(_item: Contact, _oproto: TProtocol) { _item.write(_oproto) }
  override def decode(_iprot: TProtocol): Contact = Contact.decode(_iprot)
  override lazy val metaData: ThriftStructMetaData[Contact] = Contact.metaData
}

/**
 * The default read-only implementation of Contact.  You typically should not need to
 * directly reference this class; instead, use the Contact.apply method to construct
 * new instances.
 */
class Immutable(
  val name: String,
  val value: String,
  val urlPrefix: String,
  val guidance: Option[String],
  override val _passthroughFields: Map[Short, TFieldBlob])
extends Contact {
  /**
   * apply, setField's callers and the setters use the other constructor paths; this one starts
   * with an empty passthrough map.
   */
  def this(
    name: String,
    value: String,
    urlPrefix: String,
    guidance: Option[String] = None
  ) = this(
    name,
    value,
    urlPrefix,
    guidance,
    Map.empty
  )
}

/**
 * Read-only implementation that decodes its fields from the underlying buffer on first access.
 */
private[this] class LazyImmutable(
  _proto: LazyTProtocol,
  _buf: Array[Byte],
  _start_offset: Int,
  _end_offset: Int,
  nameOffset: Int,
  valueOffset: Int,
  urlPrefixOffset: Int,
  guidanceOffset: Int,
  override val _passthroughFields: Map[Short, TFieldBlob])
extends Contact {

  /**
   * A LazyTProtocol target receives the original bytes copied as-is, passthrough fields included,
   * and validate is skipped. For example, start 10 and end 42 copies 32 bytes. Any other protocol
   * re-encodes the struct field by field through Contact.write.
   */
  override def write(_oprot: TProtocol) {
    _oprot match {
      case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
      case _ => super.write(_oprot)
    }
  }

  /**
   * Each field is decoded once, on first access. -1 yields null, just as an absent field does on
   * the eager path.
   */
  lazy val name: String =
    if (nameOffset == -1)
      null
    else
      _proto.decodeString(_buf, nameOffset)

  lazy val value: String =
    if (valueOffset == -1)
      null
    else
      _proto.decodeString(_buf, valueOffset)

  lazy val urlPrefix: String =
    if (urlPrefixOffset == -1)
      null
    else
      _proto.decodeString(_buf, urlPrefixOffset)

  /**
   * An absent optional field becomes None rather than null.
   */
  lazy val guidance: Option[String] =
    if (guidanceOffset == -1)
      None
    else
      Some(_proto.decodeString(_buf, guidanceOffset))

  /**
   * The hash is cached after the first call, and that first call forces all four lazy fields
   * through the product hash.
   */
  override lazy val hashCode: Int = super.hashCode
}

}

/**
 * The Product4 element order follows the field ids, and equality, hashCode and toString all work
 * through this product view.
 */
trait Contact
  extends ThriftStruct
  with Product4[String, String, String, Option[String]]
  with ValidatingThriftStruct[Contact]
  with java.io.Serializable
{
  import Contact._

  def name: String
  def value: String
  def urlPrefix: String
  def guidance: Option[String]

  /**
   * Immutable and LazyImmutable override this default with the unknown-id blobs they carry.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  def _1 = name
  def _2 = value
  def _3 = urlPrefix
  def _4 = guidance

  def toTuple: _root_.scala.Tuple4[String, String, String, Option[String]] = {
    (
      name,
      value,
      urlPrefix,
      guidance
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // A passthrough entry wins even for a known id. If the map holds id 1, that blob is returned
    // instead of serializing name.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      // Only the bare value is written, without a field header; the TFieldBlob pairs those bytes
      // with the matching TField.
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: Option[TField] =
        _fieldId match {
          case 1 =>
            if (name ne null) {
              _oprot.writeString(name)
              Some(Contact.NameField)
            }
            else None
          case 2 =>
            if (value ne null) {
              _oprot.writeString(value)
              Some(Contact.ValueField)
            }
            else None
          case 3 =>
            if (urlPrefix ne null) {
              _oprot.writeString(urlPrefix)
              Some(Contact.UrlPrefixField)
            }
            else None
          case 4 =>
            if (guidance.isDefined) {
              _oprot.writeString(guidance.get)
              Some(Contact.GuidanceField)
            }
            else None
          // An unknown id with no passthrough entry gives None, as do a null required field and a
          // None guidance.
          case _ => None
        }
      if (_fieldOpt.isDefined) {
        Some(new TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray)))
      } else {
        None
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
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, the blob is preserved in a passthrough map, which is usually serialized
   * along with the known fields.
   */
  def setField(_blob: TFieldBlob): Contact = {
    // It starts from the current values, which forces any lazy fields, and replaces only the field
    // named by the blob's id. The result is always a new eager Immutable.
    var name: String = this.name
    var value: String = this.value
    var urlPrefix: String = this.urlPrefix
    var guidance: Option[String] = this.guidance
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        name = _iprot.readString()
      case 2 =>
        value = _iprot.readString()
      case 3 =>
        urlPrefix = _iprot.readString()
      case 4 =>
        guidance = Some(_iprot.readString())
      // A later blob with the same unknown id replaces the earlier entry.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      name,
      value,
      urlPrefix,
      guidance,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value.  The field is also removed from the
   * passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): Contact = {
    // A required field set to null here makes the result fail validate on write until it is set
    // again.
    var name: String = this.name
    var value: String = this.value
    var urlPrefix: String = this.urlPrefix
    var guidance: Option[String] = this.guidance

    _fieldId match {
      case 1 => name = null
      case 2 => value = null
      case 3 => urlPrefix = null
      case 4 => guidance = None
      case _ =>
    }
    // Any passthrough blob for this id is removed, whether or not the id is a known field.
    new Immutable(
      name,
      value,
      urlPrefix,
      guidance,
      _passthroughFields - _fieldId
    )
  }

  /**
   * The result has a null name, so it cannot be written until name is given a value again.
   */
  def unsetName: Contact = unsetField(1)

  def unsetValue: Contact = unsetField(2)

  def unsetUrlPrefix: Contact = unsetField(3)

  def unsetGuidance: Contact = unsetField(4)


  /**
   * validate runs first, so an invalid struct writes nothing. Known fields are written in id
   * order, skipping null or None, and the passthrough fields go to finishWritingStruct along with
   * the end of the struct.
   */
  override def write(_oprot: TProtocol) {
    Contact.validate(this)
    _oprot.writeStructBegin(Struct)
    if (name ne null) {
      _oprot.writeFieldBegin(NameField)
      _oprot.writeString(name)
      _oprot.writeFieldEnd()
    }
    if (value ne null) {
      _oprot.writeFieldBegin(ValueField)
      _oprot.writeString(value)
      _oprot.writeFieldEnd()
    }
    if (urlPrefix ne null) {
      _oprot.writeFieldBegin(UrlPrefixField)
      _oprot.writeString(urlPrefix)
      _oprot.writeFieldEnd()
    }
    if (guidance.isDefined) {
      _oprot.writeFieldBegin(GuidanceField)
      _oprot.writeString(guidance.get)
      _oprot.writeFieldEnd()
    }
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }


  /**
   * The passthrough map can be overridden too, so copy can add or drop unknown-id fields.
   */
  def copy(
    name: String = this.name,
    value: String = this.value,
    urlPrefix: String = this.urlPrefix,
    guidance: Option[String] = this.guidance,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): Contact =
    new Immutable(
      name,
      value,
      urlPrefix,
      guidance,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[Contact]

  /**
   * The four fields are compared in order, and the passthrough maps must also match, so two
   * Contacts that differ only in unknown fields are unequal.
   */
  private[this] def _equals(other: Contact): Boolean =
    this.productArity == other.productArity &&
      this.productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  /**
   * canEqual accepts any Contact, so an Immutable and a LazyImmutable with the same data compare
   * equal.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[Contact])

  /**
   * The hash covers only the product elements and prefix, so Contacts that are equal always share
   * a hash.
   */
  override def hashCode(): Int = {
    _root_.scala.runtime.ScalaRunTime._hashCode(this)
  }

  override def toString(): String = {
    _root_.scala.runtime.ScalaRunTime._toString(this)
  }


  override def productPrefix: String = "Contact"

  def _codec: ValidatingThriftStructCodec3[Contact] = Contact

  /**
   * Positions left unset in this builder fall back to this instance's values.
   */
  def newBuilder(): StructBuilder[Contact] = new ContactStructBuilder(Some(this), fieldTypes)

}

/** Builder for Contact. */
private[models] class ContactStructBuilder(instance: Option[Contact], fieldTypes: IndexedSeq[ClassTag[_]])
	extends StructBuilder[Contact](fieldTypes) {

	/**
	 * With a base instance, each null position keeps the base value. For example, setting only
	 * position 0 to "x" gives the base with name "x". Because the result goes through apply, the
	 * base's passthrough fields are not carried over.
	 */
	def build(): Contact = {
		val _fieldArray = fieldArray
		if (instance.isDefined) {
			val instanceValue = instance.get
			Contact(
				name = if (_fieldArray(0) != null) _fieldArray(0).asInstanceOf[String] else instanceValue.name,
				value = if (_fieldArray(1) != null) _fieldArray(1).asInstanceOf[String] else instanceValue.value,
				urlPrefix = if (_fieldArray(2) != null) _fieldArray(2).asInstanceOf[String] else instanceValue.urlPrefix,
				guidance = if (_fieldArray(3) != null) _fieldArray(3).asInstanceOf[Option[String]] else instanceValue.guidance
			)
		} else {
			// Without a base, any null slot throws, including guidance, which must be set
			// explicitly to None or Some.
			if(_fieldArray.contains(null)) throw new _root_.com.twitter.scrooge.InvalidFieldsException(
						structBuildError("Contact"))
			Contact(
				name = _fieldArray(0).asInstanceOf[String],
				value = _fieldArray(1).asInstanceOf[String],
				urlPrefix = _fieldArray(2).asInstanceOf[String],
				guidance = _fieldArray(3).asInstanceOf[Option[String]]
			)
		}
	}
}
