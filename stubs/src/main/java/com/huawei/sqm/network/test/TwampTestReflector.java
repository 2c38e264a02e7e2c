// Stand-in for the maker's SQM network test type TwampTestReflector, which 037's UnusualConfig holds as a field; nothing reads its members.
package com.huawei.sqm.network.test;

public class TwampTestReflector {
}
