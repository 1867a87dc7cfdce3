package components

/** Looks up the providers of an interface: the plain one, or the set when isSet is true. */
data class ComponentKey(val interfaceValue: Class<*>, val isSet: Boolean)
