package com.google.android.gms.tasks;

/**
 * Implemented by WhenAllCounter, which takes both a value callback and an exception callback through this one
 * type.
 */
interface OutcomeListener extends OnFailureListener, OnSuccessListener<Object> {

}
