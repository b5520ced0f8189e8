/*
 * Defines a Thrift struct with two required string fields, label (id 1) and value (id 2), together
 * with its codec, validation and a builder. Decoding runs through decodeInternal. It reads eagerly
 * into Immutable, or, for a LazyTProtocol, into LazyImmutable, which records string offsets and
 * decodes them only on first access. Field ids it does not know are kept as passthrough blobs and
 * written back out after the known fields. The trait's blob and copy methods always return a new
 * Immutable, and FormOptionStructBuilder assembles instances from a positional field array,
 * optionally falling back to a base instance.
 */
package com.gu.mobile.ar.models

import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder
import scala.reflect.ClassTag
import com.twitter.io.Buf
import com.twitter.scrooge.{
  InvalidFieldsException, LazyTProtocol, StructBuilder, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructMetaData}
import com.twitter.scrooge.internal.TProtocols
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer

/**
 * The companion acts as both codec and builder factory. Its metadata tables are positional, with
 * index 0 for label and index 1 for value, and validateNewInstance and the builder rely on that
 * order.
 */
object FormOption extends com.twitter.scrooge.ValidatingThriftStructCodec3[FormOption] with com.twitter.scrooge.StructBuilderFactory[FormOption] with scala.Serializable {
  val Struct = new org.apache.thrift.protocol.TStruct("FormOption")
  /**
   * The literal ids matched in decodeInternal, getFieldBlob, setField and unsetField must agree
   * with the ids declared here (1 for label, 2 for value).
   */
  val LabelField = new org.apache.thrift.protocol.TField("label", org.apache.thrift.protocol.TType.STRING, 1)
  val LabelFieldManifest = implicitly[Manifest[String]]
  val ValueField = new org.apache.thrift.protocol.TField("value", org.apache.thrift.protocol.TType.STRING, 2)
  val ValueFieldManifest = implicitly[Manifest[String]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftStructFieldInfo] = scala.List[com.twitter.scrooge.ThriftStructFieldInfo](
    new com.twitter.scrooge.ThriftStructFieldInfo(
      LabelField,
      false,
      true,
      LabelFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None,
      _root_.scala.Option("empty")
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      ValueField,
      false,
      true,
      ValueFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None,
      _root_.scala.Option("empty")
    )
  )

  val structAnnotations: immutable$Map[String, String] =
    immutable$Map.empty[String, String]

  /**
   * The order must match the builder's fieldArray slots, where slot 0 is read as label and slot 1
   * as value.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = _root_.scala.IndexedSeq(
    _root_.scala.reflect.classTag[String],
    _root_.scala.reflect.classTag[String]
  )

  /**
   * getValue casts without checking, so callers must ask for R = String or they get a
   * ClassCastException at the use site.
   */
  private[this] val structFields: scala.Seq[com.twitter.scrooge.ThriftStructField[FormOption]] = scala.Seq[com.twitter.scrooge.ThriftStructField[FormOption]](
    new com.twitter.scrooge.ThriftStructField[FormOption](
      LabelField,
      _root_.scala.Some(LabelFieldManifest),
      classOf[FormOption]
    ) {
      def getValue[R](struct: FormOption): R = struct.label.asInstanceOf[R]
    },
    new com.twitter.scrooge.ThriftStructField[FormOption](
      ValueField,
      _root_.scala.Some(ValueFieldManifest),
      classOf[FormOption]
    ) {
      def getValue[R](struct: FormOption): R = struct.value.asInstanceOf[R]
    }
  )

  override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[FormOption] =
    com.twitter.scrooge.ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: FormOption): _root_.scala.Unit = {
    // Checks stop at the first null, so when both fields are null only the label error is
    // reported. write calls this before emitting any bytes.
    if (_item.label == null) throw new org.apache.thrift.protocol.TProtocolException("Required field label cannot be null")
    if (_item.value == null) throw new org.apache.thrift.protocol.TProtocolException("Required field value cannot be null")
  }

  /**
   * Unlike validate, this collects issues instead of throwing. Both fields are always checked, so
   * an instance with two nulls yields two MissingRequiredField issues, label first, plus whatever
   * validateField adds.
   */
  def validateNewInstance(item: FormOption): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    if (item.label == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.label)
    if (item.value == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.value)

    buf.toList
  }

  /**
   * The results go into a set, so identical violations reported for both fields collapse into one.
   */
  def validateInstanceValue(item: FormOption): Set[com.twitter.scrooge.thrift_validation.ThriftValidationViolation] = {
    val violations: scala.collection.mutable.Set[com.twitter.scrooge.thrift_validation.ThriftValidationViolation] = scala.collection.mutable.Set.empty
    violations ++= validateFieldValue("label", item.label, fieldInfos(0).fieldAnnotations, None)
    violations ++= validateFieldValue("value", item.value, fieldInfos(1).fieldAnnotations, None)

    violations.toSet
  }

  /**
   * Returns a new version of `original` with all of its passthroughFields
   * removed.
   */
  def withoutPassthroughFields(original: FormOption): FormOption =
    // The two-argument constructor supplies an empty passthrough map, which is what drops the
    // unknown fields.
    new Immutable(
      label = original.label,
      value = original.value
    )

  /**
   * Both fields are non-null, so this placeholder passes validate and can be written.
   */
  lazy val unsafeEmpty: FormOption = {
    val label: String = "empty"
    val value: String = "empty"

    new Immutable(
      label,
      value,
      TProtocols.NoPassthroughFields
    )
  }

  /**
   * With no base instance, build() throws unless every slot has been set.
   */
  def newBuilder(): StructBuilder[FormOption] = new FormOptionStructBuilder(_root_.scala.None, fieldTypes)

  override def encode(_item: FormOption, _oproto: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _item.write(_oproto)
  }

  /**
   * Reads fields in a single pass until STOP, and duplicate ids let the later occurrence win. The
   * _got flags are tracked separately because in lazy mode the string stays null and only an
   * offset is kept. Unknown ids of any type, for example id 3, become passthrough blobs. A missing
   * required field is only detected after the whole struct has been consumed.
   */
  private[this] def decodeInternal(_iprot: org.apache.thrift.protocol.TProtocol, lazily: Boolean): FormOption = {
    var labelOffset: _root_.scala.Int = -1
    var label: String = null
    var _got_label = false
    var valueOffset: _root_.scala.Int = -1
    var value: String = null
    var _got_value = false
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // The offset is captured before readStructBegin and the end offset after readStructEnd. The
    // raw span therefore covers the complete encoded struct, which LazyImmutable.write replays
    // byte for byte.
    val _start_offset = if (lazily) _iprot.asInstanceOf[TProtocol with LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* label */
            // A known id arriving with a wire type other than STRING is rejected here rather than
            // misread.
            TProtocols.validateFieldType(org.apache.thrift.protocol.TType.STRING, _fieldType, "label")
            if (lazily) {
              // Stores the position of the encoded string in the protocol's buffer and moves past
              // it; LazyImmutable later decodes from this offset.
              labelOffset = _iprot.asInstanceOf[TProtocol with LazyTProtocol].offsetSkipString
            } else {
              label = _iprot.readString()
            }
            _got_label = true
          }
          case 2 => { /* value */
            TProtocols.validateFieldType(org.apache.thrift.protocol.TType.STRING, _fieldType, "value")
            if (lazily) {
              valueOffset = _iprot.asInstanceOf[TProtocol with LazyTProtocol].offsetSkipString
            } else {
              value = _iprot.readString()
            }
            _got_value = true
          }
          case _ => {
            // The passthrough builder is created on demand, so it stays null when there are no
            // unknown fields; the eq null check below relies on this.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // These checks run after readStructEnd so that the input is fully consumed even when they
    // fail.
    if (!_got_label)
      TProtocols.throwMissingRequiredField("FormOption", "label")
    if (!_got_value)
      TProtocols.throwMissingRequiredField("FormOption", "value")

    val _passthroughFieldsResult =
      if (_passthroughFields eq null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()

    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[TProtocol with LazyTProtocol]
      // Shares the protocol's buffer instead of copying strings, so the buffer contents must not
      // change while this instance is in use.
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        labelOffset,
        valueOffset,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        label,
        value,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * The runtime type of the protocol picks the representation, and callers see the same FormOption
   * interface either way.
   */
  override def decode(_iprot: org.apache.thrift.protocol.TProtocol): FormOption =
    _iprot match {
      // A LazyTProtocol input is decoded into a LazyImmutable
      case i: TProtocol with LazyTProtocol => decodeInternal(i, true)
      case _ => decodeInternal(_iprot, false)
    }

  /**
   * Forces Immutable even for a LazyTProtocol, so the result does not depend on the protocol's
   * buffer.
   */
  private[models] def eagerDecode(_iprot: org.apache.thrift.protocol.TProtocol): FormOption =
    decodeInternal(_iprot, false)

  /**
   * Performs no null check; a null field is only caught by validate at write time.
   */
  def apply(
    label: String,
    value: String
  ): FormOption =
    new Immutable(
      label,
      value
    )

  /**
   * Always returns Some, since every FormOption has both components.
   */
  def unapply(_item: FormOption): _root_.scala.Option[scala.Tuple2[String, String]] = _root_.scala.Some(_item.toTuple)

  /**
   * Delegates to the companion, so encoding and decoding behave identically through either object.
   */
  object Immutable extends ThriftStructCodec3[FormOption] with scala.Serializable {
    override def encode(_item: FormOption, _oproto: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = { _item.write(_oproto) }
    override def decode(_iprot: org.apache.thrift.protocol.TProtocol): FormOption = FormOption.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[FormOption] = FormOption.metaData
  }

  /**
   * The default read-only implementation of FormOption.  You typically should not need to
   * directly reference this class; instead, use the FormOption.apply method to construct
   * new instances.
   */
  class Immutable(
      val label: String,
      val value: String,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends FormOption {
    /**
     * Convenience constructor for an instance with no passthrough fields.
     */
    def this(
      label: String,
      value: String
    ) = this(
      label,
      value,
      immutable$Map.empty[Short, TFieldBlob]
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
      labelOffset: Int,
      valueOffset: Int,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends FormOption {

    /**
     * When the target is also a LazyTProtocol, the original bytes are copied unchanged; start 10
     * and end 40 would write 30 bytes. This path neither re-encodes nor calls validate, while
     * other protocols go through super.write.
     */
    override def write(_oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * An offset of -1 means decodeInternal never saw the field, which gives null. Otherwise the
     * string is decoded once and then cached by the lazy val.
     */
    lazy val label: String =
      if (labelOffset == -1)
        null
      else {
        _proto.decodeString(_buf, labelOffset)
      }

    /**
     * Same scheme as label, using valueOffset.
     */
    lazy val value: String =
      if (valueOffset == -1)
        null
      else {
        _proto.decodeString(_buf, valueOffset)
      }

    /**
     * Caches the hash code computed by the super implementation.
     */
    override lazy val hashCode: Int = super.hashCode
  }
}

trait FormOption
  extends ThriftStruct
  with Product2[String, String]
  with com.twitter.scrooge.ValidatingThriftStruct[FormOption]
  with java.io.Serializable
{
  import FormOption._

  def label: String
  def value: String

  /**
   * Immutable and LazyImmutable override this with the map gathered at decode or copy time.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  /**
   * The Product2 slots feed equality, hashCode and toString through productIterator.
   */
  def _1 = label
  def _2 = value

  def toTuple: _root_.scala.Tuple2[String, String] = _root_.scala.Tuple2[String, String](
    label,
    value
  )

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and non-null, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A passthrough entry wins over the typed field with the same id. For example, id 1 with label
    // "a" and no passthrough entry yields a compact-encoded "a" tagged with LabelField. A null
    // label, or an id such as 5 with no passthrough entry, yields None.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      // 32 is only the initial capacity; the buffer grows as strings are written.
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            if (label ne null) {
              _oprot.writeString(label)
              _root_.scala.Some(FormOption.LabelField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (value ne null) {
              _oprot.writeString(value)
              _root_.scala.Some(FormOption.ValueField)
            } else {
              _root_.scala.None
            }
          case _ => _root_.scala.None
        }
      if (_fieldOpt.isDefined) {
        _root_.scala.Some(new TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray)))
      } else {
        _root_.scala.None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is known, the blob is decoded and the resulting value is set to the
   * associated typed field.  If the field is unknown, it is placed in the map
   * of passthrough fields, keyed by field id.
   */
  def setField(_blob: TFieldBlob): FormOption = {
    // Reading this.label and this.value forces decoding on a LazyImmutable, and the result is
    // always an eager Immutable. A known id replaces one field and is not stored as passthrough.
    // An unknown id adds or replaces that id's passthrough entry.
    var label: String = this.label
    var value: String = this.value
    var _passthroughFields = this._passthroughFields
    // For ids 1 and 2 the blob's bytes must hold a compact-encoded string, because readString is
    // applied to it directly.
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        label = _iprot.readString()
      case 2 =>
        value = _iprot.readString()
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      label,
      value,
      _passthroughFields
    )
  }

  /**
   * If the field is known, its value is set to null.  The field id is
   * removed from the map of passthrough fields, if present.
   */
  def unsetField(_fieldId: Short): FormOption = {
    // For id 1 or 2 the result has a null field and will fail validate on write. The passthrough
    // entry for the id is removed whether or not the id is known.
    var label: String = this.label
    var value: String = this.value

    _fieldId match {
      case 1 =>
        label = null
      case 2 =>
        value = null
      case _ =>
    }
    new Immutable(
      label,
      value,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Returns a copy with the field set to null.
   */
  def unsetLabel: FormOption = unsetField(1)

  /**
   * Returns a copy with value set to null, so writing it throws until a value is set again.
   */
  def unsetValue: FormOption = unsetField(2)


  /**
   * Calling validate first means a null field throws before writeStructBegin, so no partial struct
   * reaches the protocol. Passthrough fields are handed to finishWritingStruct after the known
   * fields, so unknown fields that were decoded survive a round trip.
   */
  override def write(_oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    validate(this)
    _oprot.writeStructBegin(Struct)
    if (label ne null) {
      _oprot.writeFieldBegin(LabelField)
      _oprot.writeString(label)
      _oprot.writeFieldEnd()
    }
    if (value ne null) {
      _oprot.writeFieldBegin(ValueField)
      _oprot.writeString(value)
      _oprot.writeFieldEnd()
    }
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Passthrough fields are kept by default, unlike withoutPassthroughFields.
   */
  def copy(
    label: String = this.label,
    value: String = this.value,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): FormOption =
    new Immutable(
      label,
      value,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[FormOption]

  /**
   * Compares label and value in order, then the passthrough maps, so an Immutable and a
   * LazyImmutable with the same contents are equal.
   */
  private[this] def _equals(other: FormOption): Boolean =
    this.productArity == other.productArity &&
    this.productIterator.sameElements(other.productIterator) &&
    this._passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
    _equals(other.asInstanceOf[FormOption])

  /**
   * Only the product elements are hashed and passthrough fields are left out, which stays
   * consistent with equals because equal instances have equal elements.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productPrefix: String = "FormOption"

  def _codec: com.twitter.scrooge.ValidatingThriftStructCodec3[FormOption] = FormOption

  /**
   * Seeds the builder with this instance, so any slot left unset keeps this instance's value.
   */
  def newBuilder(): StructBuilder[FormOption] = new FormOptionStructBuilder(_root_.scala.Some(this), fieldTypes)
}

private[models] class FormOptionStructBuilder(instance: _root_.scala.Option[FormOption], fieldTypes: IndexedSeq[ClassTag[_]])
    extends StructBuilder[FormOption](fieldTypes) {

  /**
   * With a base instance, a null slot keeps the base value. For example, base ("a", "b") with slot
   * 1 set to "c" gives ("a", "c"), which also means a field cannot be cleared to null this way.
   * Without a base, any null slot throws InvalidFieldsException. The result comes from apply, so
   * the base instance's passthrough fields are not carried over.
   */
  def build(): FormOption = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      FormOption(
        if (_fieldArray(0) == null) instanceValue.label else _fieldArray(0).asInstanceOf[String],
        if (_fieldArray(1) == null) instanceValue.value else _fieldArray(1).asInstanceOf[String]
      )
    } else {
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("FormOption"))
      FormOption(
        _fieldArray(0).asInstanceOf[String],
        _fieldArray(1).asInstanceOf[String]
      )
    }
  }
}
