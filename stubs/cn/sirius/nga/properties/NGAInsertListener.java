package cn.sirius.nga.properties;

/** Stand-in for the UC ad SDK (cn.sirius.nga), which no registry serves: the listener of an insert ad. */
public interface NGAInsertListener extends NGAdListener {}
