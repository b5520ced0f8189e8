/*
 * Round-trips the fixture request through the binary protocol and then the compact protocol,
 * reading each with the protocol it was written with.
 */
package com.gu.mobile.ar.models

import Fixtures._
import org.apache.thrift.protocol.TCompactProtocol
import org.junit.Assert.assertEquals
import org.junit.Test

class RenderingRequestTest {
  @Test def roundTripsWithBinaryAndCompactProtocols(): Unit = {
    assertEquals(request, read(bytes(request), RenderingRequest.decode))
    assertEquals(request, read(bytes(request, new TCompactProtocol(_)), RenderingRequest.decode, new TCompactProtocol(_)))
  }
}
