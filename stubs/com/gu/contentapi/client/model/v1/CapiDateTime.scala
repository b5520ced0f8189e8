// Stand-in for the outside type com.gu.contentapi.client.model.v1.CapiDateTime, which is not available
// here: it holds one field, id 1, and reads and writes it as a Thrift struct.
package com.gu.contentapi.client.model.v1

import org.apache.thrift.protocol.{TField, TProtocol, TProtocolUtil, TStruct, TType}

case class CapiDateTime(dateTime: Long) extends com.twitter.scrooge.ThriftStruct {
  override def write(_oprot: TProtocol): Unit = {
    _oprot.writeStructBegin(CapiDateTime.Struct)
    _oprot.writeFieldBegin(CapiDateTime.DateTimeField)
    _oprot.writeI64(dateTime)
    _oprot.writeFieldEnd()
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }
}

object CapiDateTime {
  val Struct = new TStruct("CapiDateTime")
  val DateTimeField = new TField("dateTime", TType.I64, 1)

  def unsafeEmpty: CapiDateTime = CapiDateTime(0L)

  def withoutPassthroughFields(original: CapiDateTime): CapiDateTime = original

  def decode(_iprot: TProtocol): CapiDateTime = {
    var dateTime: Long = 0L
    _iprot.readStructBegin()
    var _field = _iprot.readFieldBegin()
    while (_field.`type` != TType.STOP) {
      if (_field.id == 1 && _field.`type` == TType.I64) dateTime = _iprot.readI64()
      else TProtocolUtil.skip(_iprot, _field.`type`)
      _iprot.readFieldEnd()
      _field = _iprot.readFieldBegin()
    }
    _iprot.readStructEnd()
    CapiDateTime(dateTime)
  }
}
