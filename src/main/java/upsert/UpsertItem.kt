package upsert

/** A row that UpsertDao writes. */
interface UpsertItem
