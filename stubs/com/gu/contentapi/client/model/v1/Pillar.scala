// Stand-in for the outside type com.gu.contentapi.client.model.v1.Pillar, which is not available
// here: it holds one field, id 1, and reads and writes it as a Thrift struct.
package com.gu.contentapi.client.model.v1

import org.apache.thrift.protocol.{TField, TProtocol, TStruct, TType}

case class Pillar(id: String) extends com.twitter.scrooge.ThriftStruct {
  override def write(_oprot: TProtocol): Unit =
    OneFieldStruct.write(_oprot, Pillar.Struct, Pillar.IdField)(_.writeString(id))
}

object Pillar {
  val Struct = new TStruct("Pillar")
  val IdField = new TField("id", TType.STRING, 1)

  def unsafeEmpty: Pillar = Pillar("")

  def withoutPassthroughFields(original: Pillar): Pillar = original

  def decode(_iprot: TProtocol): Pillar = Pillar(OneFieldStruct.read(_iprot, IdField, unsafeEmpty.id)(_.readString()))
}
