// Stand-in for the outside type com.gu.contentapi.client.model.v1.CapiDateTime, which is not available
// here: it holds one field, id 1, and reads and writes it as a Thrift struct.
package com.gu.contentapi.client.model.v1

import org.apache.thrift.protocol.{TField, TProtocol, TStruct, TType}

case class CapiDateTime(dateTime: Long) extends com.twitter.scrooge.ThriftStruct {
  override def write(_oprot: TProtocol): Unit =
    OneFieldStruct.write(_oprot, CapiDateTime.Struct, CapiDateTime.DateTimeField)(_.writeI64(dateTime))
}

object CapiDateTime {
  val Struct = new TStruct("CapiDateTime")
  val DateTimeField = new TField("dateTime", TType.I64, 1)

  def unsafeEmpty: CapiDateTime = CapiDateTime(0L)

  def withoutPassthroughFields(original: CapiDateTime): CapiDateTime = original

  def decode(_iprot: TProtocol): CapiDateTime = CapiDateTime(OneFieldStruct.read(_iprot, DateTimeField, unsafeEmpty.dateTime)(_.readI64()))
}
