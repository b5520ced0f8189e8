// Part of the stand-ins in this folder for outside types that are not available here: each of
// them is a Thrift struct of one field, id 1, read and written through these two methods.
package com.gu.contentapi.client.model.v1

import org.apache.thrift.protocol.{TField, TProtocol, TProtocolUtil, TStruct, TType}

private[v1] object OneFieldStruct {
  def write(_oprot: TProtocol, struct: TStruct, field: TField)(writeValue: TProtocol => Unit): Unit = {
    _oprot.writeStructBegin(struct)
    _oprot.writeFieldBegin(field)
    writeValue(_oprot)
    _oprot.writeFieldEnd()
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /** Reads field 1 of the given type, skipping any other field; `empty` when it is absent. */
  def read[T](_iprot: TProtocol, field: TField, empty: T)(readValue: TProtocol => T): T = {
    var value = empty
    _iprot.readStructBegin()
    var _field = _iprot.readFieldBegin()
    while (_field.`type` != TType.STOP) {
      if (_field.id == field.id && _field.`type` == field.`type`) value = readValue(_iprot)
      else TProtocolUtil.skip(_iprot, _field.`type`)
      _iprot.readFieldEnd()
      _field = _iprot.readFieldBegin()
    }
    _iprot.readStructEnd()
    value
  }
}
