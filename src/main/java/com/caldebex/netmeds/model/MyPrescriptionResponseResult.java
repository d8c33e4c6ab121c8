package com.caldebex.netmeds.model;

/**
 * Result part of the prescriptions answer.
 */
public class MyPrescriptionResponseResult {
}
