/*
 * Adds no members, so it carries exactly what BaseBean carries.
 */
package com.seltano.fsxr.bean;

public class VoteStatuBean extends BaseBean {
}
