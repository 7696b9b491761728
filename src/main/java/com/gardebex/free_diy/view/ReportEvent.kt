package com.gardebex.free_diy.view

/**
 * Posted on the event bus every fifth network-time pass so subscribers can report their state.
 */
class ReportEvent
