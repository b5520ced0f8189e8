// Stand-in for the outside type com.gu.contentapi.client.model.v1.Content, which is not available
// here: it holds one field, id 1, and reads and writes it as a Thrift struct.
package com.gu.contentapi.client.model.v1

import org.apache.thrift.protocol.{TField, TProtocol, TProtocolUtil, TStruct, TType}

case class Content(id: String) extends com.twitter.scrooge.ThriftStruct {
  override def write(_oprot: TProtocol): Unit = {
    _oprot.writeStructBegin(Content.Struct)
    _oprot.writeFieldBegin(Content.IdField)
    _oprot.writeString(id)
    _oprot.writeFieldEnd()
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }
}

object Content {
  val Struct = new TStruct("Content")
  val IdField = new TField("id", TType.STRING, 1)

  def unsafeEmpty: Content = Content("")

  def withoutPassthroughFields(original: Content): Content = original

  def decode(_iprot: TProtocol): Content = {
    var id: String = ""
    _iprot.readStructBegin()
    var _field = _iprot.readFieldBegin()
    while (_field.`type` != TType.STOP) {
      if (_field.id == 1 && _field.`type` == TType.STRING) id = _iprot.readString()
      else TProtocolUtil.skip(_iprot, _field.`type`)
      _iprot.readFieldEnd()
      _field = _iprot.readFieldBegin()
    }
    _iprot.readStructEnd()
    Content(id)
  }
}
