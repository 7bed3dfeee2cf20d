package com.jalmemex.newsubway;

public final class R {}
