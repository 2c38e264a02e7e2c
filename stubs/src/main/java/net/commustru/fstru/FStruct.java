// Stand-in for the maker's ASN structure base (FStruct): the base of every QAsn device message.
package net.commustru.fstru;

public class FStruct {
}
