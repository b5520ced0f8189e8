// Stand-in for the outside type com.gu.contentapi.client.model.v1.Content, which is not available
// here: it holds one field, id 1, and reads and writes it as a Thrift struct.
package com.gu.contentapi.client.model.v1

import org.apache.thrift.protocol.{TField, TProtocol, TStruct, TType}

case class Content(id: String) extends com.twitter.scrooge.ThriftStruct {
  override def write(_oprot: TProtocol): Unit =
    OneFieldStruct.write(_oprot, Content.Struct, Content.IdField)(_.writeString(id))
}

object Content {
  val Struct = new TStruct("Content")
  val IdField = new TField("id", TType.STRING, 1)

  def unsafeEmpty: Content = Content("")

  def withoutPassthroughFields(original: Content): Content = original

  def decode(_iprot: TProtocol): Content = Content(OneFieldStruct.read(_iprot, IdField, unsafeEmpty.id)(_.readString()))
}
