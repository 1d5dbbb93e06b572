package com.jalvavia.stalker.repository

/**
 * The repository of Stalker-middleware portals. The movie screens take it in their view model
 * but call nothing on it: they play Xtream profiles only.
 */
class StalkerRepository
