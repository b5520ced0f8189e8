/*
 * Checks that a request decoded through Scrooge's lazy binary protocol equals the eagerly built
 * one. When written back through that protocol, it must give exactly the bytes it was read from.
 */
package com.gu.mobile.ar.models

import Fixtures._
import com.twitter.scrooge.{TArrayByteTransport, TLazyBinaryProtocol}
import org.junit.Assert.{assertArrayEquals, assertEquals}
import org.junit.Test

class LazyReadingTest {
  @Test def readsEqualAndWritesBackTheSameBytes(): Unit = {
    val data = bytes(request)
    val lazyRequest = RenderingRequest.decode(new TLazyBinaryProtocol(TArrayByteTransport(data)))
    assertEquals(request, lazyRequest)
    val out = new TArrayByteTransport()
    lazyRequest.write(new TLazyBinaryProtocol(out))
    assertArrayEquals(data, out.toByteArray)
  }
}
