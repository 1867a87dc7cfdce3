// Stand-in for types of a work-scheduling library that are not served under these names: they only
// stand in the signatures of b_2's abstract members, so they have no members.
package androidx.work.impl.utils.futures

class g_2

class h_2

class c_2
