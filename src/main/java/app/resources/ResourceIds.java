/*
 * Holds a table of integer values and nothing else: int constants written in hex, and int arrays
 * written in decimal, all public, static and final, with no methods. Other code reads them through
 * the class name, so the only work done here is building the arrays when the class is initialized.
 * The int constants fall into runs that climb by one across related names and reuse small values
 * freely. Every array lists its values in ascending order, and many arrays share values with one
 * another.
 */
package app.resources;

/**
 * Declared abstract with no abstract members, so it can't be created with new; the only
 * constructor is the implicit one, and every member is reached statically, for example
 * ResourceIds.A for 10 or ResourceIds.a for the nine-element array.
 */
public abstract class ResourceIds {
	/**
	 * A through R, interleaved with the suffixed names, take the consecutive values 10 through 27
	 * (0x0000000a to 0x0000001b), each one more than the letter before it. Changing one of them
	 * alone breaks that run of one-apart values.
	 */
	public static final int A = 0x0000000a;
	/**
	 * The names ending in 0 climb from A0 = 0 to Z0 = 26 (0x0000001a) and go on through the
	 * lowercase a0 = 2 to w0 = 25. Values repeat across these runs: C0 and b0 are both 3, Y0 and
	 * w0 are both 25, and A0 and y0 are both 0.
	 */
	public static final int A0 = 0x00000000;
	/**
	 * A2 through D2 give 20 through 23, and E2 through G2 give 25 through 27. The lowercase g2
	 * through z2 cover 0 through 19, so the sequence carries on from z2 = 19 to A2 = 20.
	 */
	public static final int A2 = 0x00000014;
	/**
	 * A3 through E3 hold 6 through 10. Other names with the 3 suffix restart at 0 in short groups,
	 * such as H3 to K3 as 0 to 3 and j3 to s3 as 0 to 9, so a value alone doesn't identify its
	 * constant.
	 */
	public static final int A3 = 0x00000006;
	/**
	 * A4 through X4 form one unbroken run from 0 to 23. Because A4 and A0 are both 0, a switch
	 * that used both as case labels would fail to compile with a duplicate label; the same holds
	 * for any two constants here with equal values.
	 */
	public static final int A4 = 0x00000000;
	/**
	 * A5 and B5 are 5 and 6. F5 through O5 run 0 through 9, and l5 through u5 run 0 through 9
	 * again, so F5 and l5 are both 0, and O5 and u5 are both 9.
	 */
	public static final int A5 = 0x00000005;
	/**
	 * A6 = 0x0000001d is 29, and A6 through Z6 climb by one to Z6 = 0x00000036, which is 54. They
	 * continue the lowercase a6 = 3 to z6 = 28, and a7 = 55 to h7 = 62 continue them in turn.
	 * Those 60 names hold 3 through 62 with no value used twice.
	 */
	public static final int A6 = 0x0000001d;
	/**
	 * Each int here is a constant variable with a constant initializer, so its value is copied
	 * into every class compiled against it. A changed value reaches only the code that is
	 * recompiled afterward.
	 */
	public static final int B = 0x0000000b;
	public static final int B0 = 0x00000001;
	public static final int B2 = 0x00000015;
	public static final int B3 = 0x00000007;
	public static final int B4 = 0x00000001;
	public static final int B5 = 0x00000006;
	public static final int B6 = 0x0000001e;
	public static final int C = 0x0000000c;
	public static final int C0 = 0x00000003;
	public static final int C2 = 0x00000016;
	public static final int C3 = 0x00000008;
	public static final int C4 = 0x00000002;
	public static final int C6 = 0x0000001f;
	public static final int D = 0x0000000d;
	public static final int D0 = 0x00000004;
	public static final int D2 = 0x00000017;
	public static final int D3 = 0x00000009;
	public static final int D4 = 0x00000003;
	public static final int D6 = 0x00000020;
	public static final int E = 0x0000000e;
	public static final int E0 = 0x00000005;
	/**
	 * The uppercase names ending in 1 (E1, F1, I1, M1, N1, O1, Y1 and Z1) only hold 0, 1 or 2. The
	 * lowercase a1 and onward start at 27 instead.
	 */
	public static final int E1 = 0x00000000;
	public static final int E2 = 0x00000019;
	public static final int E3 = 0x0000000a;
	public static final int E4 = 0x00000004;
	public static final int E6 = 0x00000021;
	public static final int F = 0x0000000f;
	public static final int F0 = 0x00000006;
	public static final int F1 = 0x00000001;
	public static final int F2 = 0x0000001a;
	public static final int F4 = 0x00000005;
	public static final int F5 = 0x00000000;
	public static final int F6 = 0x00000022;
	public static final int G = 0x00000010;
	public static final int G0 = 0x00000007;
	public static final int G2 = 0x0000001b;
	public static final int G4 = 0x00000006;
	public static final int G5 = 0x00000001;
	public static final int G6 = 0x00000023;
	public static final int H = 0x00000011;
	public static final int H0 = 0x00000008;
	public static final int H3 = 0x00000000;
	public static final int H4 = 0x00000007;
	public static final int H5 = 0x00000002;
	public static final int H6 = 0x00000024;
	public static final int I = 0x00000012;
	public static final int I0 = 0x00000009;
	public static final int I1 = 0x00000000;
	public static final int I2 = 0x00000000;
	public static final int I3 = 0x00000001;
	public static final int I4 = 0x00000008;
	public static final int I5 = 0x00000003;
	public static final int I6 = 0x00000025;
	public static final int J = 0x00000013;
	public static final int J0 = 0x0000000a;
	public static final int J2 = 0x00000001;
	public static final int J3 = 0x00000002;
	public static final int J4 = 0x00000009;
	public static final int J5 = 0x00000004;
	public static final int J6 = 0x00000026;
	public static final int K = 0x00000014;
	public static final int K0 = 0x0000000b;
	public static final int K2 = 0x00000002;
	public static final int K3 = 0x00000003;
	public static final int K4 = 0x0000000a;
	public static final int K5 = 0x00000005;
	public static final int K6 = 0x00000027;
	public static final int L = 0x00000015;
	public static final int L0 = 0x0000000c;
	public static final int L2 = 0x00000003;
	public static final int L4 = 0x0000000b;
	public static final int L5 = 0x00000006;
	public static final int L6 = 0x00000028;
	public static final int M = 0x00000016;
	public static final int M0 = 0x0000000d;
	public static final int M1 = 0x00000000;
	public static final int M2 = 0x00000004;
	public static final int M3 = 0x00000000;
	public static final int M4 = 0x0000000c;
	public static final int M5 = 0x00000007;
	public static final int M6 = 0x00000029;
	public static final int N = 0x00000017;
	public static final int N0 = 0x0000000e;
	public static final int N1 = 0x00000001;
	public static final int N2 = 0x00000005;
	public static final int N3 = 0x00000001;
	public static final int N4 = 0x0000000d;
	public static final int N5 = 0x00000008;
	public static final int N6 = 0x0000002a;
	public static final int O = 0x00000018;
	public static final int O0 = 0x0000000f;
	public static final int O1 = 0x00000002;
	public static final int O2 = 0x00000006;
	public static final int O4 = 0x0000000e;
	public static final int O5 = 0x00000009;
	public static final int O6 = 0x0000002b;
	public static final int P = 0x00000019;
	public static final int P0 = 0x00000010;
	public static final int P2 = 0x00000007;
	public static final int P3 = 0x00000000;
	public static final int P4 = 0x0000000f;
	public static final int P6 = 0x0000002c;
	public static final int Q = 0x0000001a;
	public static final int Q0 = 0x00000011;
	public static final int Q3 = 0x00000001;
	public static final int Q4 = 0x00000010;
	public static final int Q5 = 0x00000000;
	public static final int Q6 = 0x0000002d;
	public static final int R = 0x0000001b;
	public static final int R0 = 0x00000012;
	public static final int R2 = 0x00000000;
	public static final int R4 = 0x00000011;
	public static final int R6 = 0x0000002e;
	public static final int S0 = 0x00000013;
	public static final int S2 = 0x00000001;
	public static final int S3 = 0x00000000;
	public static final int S4 = 0x00000012;
	public static final int S6 = 0x0000002f;
	public static final int T0 = 0x00000014;
	public static final int T3 = 0x00000001;
	public static final int T4 = 0x00000013;
	public static final int T6 = 0x00000030;
	public static final int U0 = 0x00000015;
	public static final int U2 = 0x00000000;
	public static final int U4 = 0x00000014;
	public static final int U6 = 0x00000031;
	/**
	 * V, W, Y and Z don't follow the A to R run: V and Y are 0, W is 2 and Z is 1. They equal b,
	 * d, b and c respectively.
	 */
	public static final int V = 0x00000000;
	public static final int V0 = 0x00000016;
	public static final int V2 = 0x00000002;
	public static final int V4 = 0x00000015;
	public static final int V5 = 0x00000000;
	public static final int V6 = 0x00000032;
	public static final int W = 0x00000002;
	public static final int W0 = 0x00000017;
	public static final int W2 = 0x00000004;
	public static final int W3 = 0x00000000;
	public static final int W4 = 0x00000016;
	public static final int W6 = 0x00000033;
	public static final int X0 = 0x00000018;
	public static final int X2 = 0x00000007;
	public static final int X3 = 0x00000001;
	public static final int X4 = 0x00000017;
	public static final int X5 = 0x00000000;
	public static final int X6 = 0x00000034;
	public static final int Y = 0x00000000;
	public static final int Y0 = 0x00000019;
	public static final int Y1 = 0x00000000;
	public static final int Y3 = 0x00000002;
	public static final int Y5 = 0x00000001;
	public static final int Y6 = 0x00000035;
	public static final int Z = 0x00000001;
	public static final int Z0 = 0x0000001a;
	public static final int Z1 = 0x00000001;
	public static final int Z2 = 0x00000001;
	public static final int Z3 = 0x00000003;
	public static final int Z5 = 0x00000002;
	public static final int Z6 = 0x00000036;
	public static final int a0 = 0x00000002;
	/**
	 * a1 = 0x0000001b is 27, and each later letter adds one up to m1 = 39. The series then steps
	 * from 39 to n1 = 0x00000029, which is 41, and o1 and p1 follow as 42 and 43.
	 */
	public static final int a1 = 0x0000001b;
	public static final int a2 = 0x00000002;
	public static final int a3 = 0x00000002;
	public static final int a4 = 0x00000004;
	public static final int a6 = 0x00000003;
	public static final int a7 = 0x00000037;
	/**
	 * b through j are 0 through 8, m through o are 0 through 2, and q through z are 0 through 9.
	 * Each group restarts at 0, so b, m and q all equal 0.
	 */
	public static final int b = 0x00000000;
	public static final int b0 = 0x00000003;
	public static final int b1 = 0x0000001c;
	public static final int b2 = 0x00000003;
	public static final int b3 = 0x00000003;
	public static final int b6 = 0x00000004;
	public static final int b7 = 0x00000038;
	public static final int c = 0x00000001;
	public static final int c0 = 0x00000004;
	public static final int c1 = 0x0000001d;
	public static final int c2 = 0x00000004;
	public static final int c3 = 0x00000004;
	public static final int c4 = 0x00000000;
	public static final int c6 = 0x00000005;
	public static final int c7 = 0x00000039;
	public static final int d = 0x00000002;
	public static final int d0 = 0x00000005;
	public static final int d1 = 0x0000001e;
	public static final int d2 = 0x00000005;
	public static final int d3 = 0x00000005;
	public static final int d4 = 0x00000001;
	public static final int d5 = 0x00000000;
	public static final int d6 = 0x00000006;
	public static final int d7 = 0x0000003a;
	public static final int e = 0x00000003;
	public static final int e0 = 0x00000006;
	public static final int e1 = 0x0000001f;
	public static final int e2 = 0x00000006;
	public static final int e3 = 0x00000007;
	public static final int e4 = 0x00000002;
	public static final int e6 = 0x00000007;
	public static final int e7 = 0x0000003b;
	public static final int f = 0x00000004;
	public static final int f0 = 0x00000007;
	public static final int f1 = 0x00000020;
	public static final int f3 = 0x00000008;
	public static final int f6 = 0x00000008;
	public static final int f7 = 0x0000003c;
	public static final int g = 0x00000005;
	public static final int g0 = 0x00000008;
	public static final int g1 = 0x00000021;
	public static final int g2 = 0x00000000;
	public static final int g3 = 0x00000009;
	public static final int g6 = 0x00000009;
	public static final int g7 = 0x0000003d;
	public static final int h = 0x00000006;
	public static final int h0 = 0x00000009;
	public static final int h1 = 0x00000022;
	public static final int h2 = 0x00000001;
	public static final int h3 = 0x0000000a;
	public static final int h4 = 0x00000000;
	public static final int h5 = 0x00000000;
	public static final int h6 = 0x0000000a;
	public static final int h7 = 0x0000003e;
	public static final int i = 0x00000007;
	public static final int i0 = 0x0000000a;
	public static final int i1 = 0x00000023;
	public static final int i2 = 0x00000002;
	public static final int i4 = 0x00000001;
	public static final int i6 = 0x0000000b;
	/**
	 * i7 is 0x00000041, which is 65, after h7 = 62, and j7 through r7 go on to r7 = 0x0000004a,
	 * which is 74. Further down, t7, u7 and v7 restart at 0, 1 and 2.
	 */
	public static final int i7 = 0x00000041;
	public static final int j = 0x00000008;
	public static final int j0 = 0x0000000b;
	public static final int j1 = 0x00000024;
	public static final int j2 = 0x00000003;
	public static final int j3 = 0x00000000;
	public static final int j4 = 0x00000002;
	public static final int j6 = 0x0000000c;
	public static final int j7 = 0x00000042;
	public static final int k0 = 0x0000000c;
	public static final int k1 = 0x00000025;
	public static final int k2 = 0x00000004;
	public static final int k3 = 0x00000001;
	public static final int k4 = 0x00000003;
	public static final int k6 = 0x0000000d;
	public static final int k7 = 0x00000043;
	public static final int l0 = 0x0000000d;
	public static final int l1 = 0x00000026;
	public static final int l2 = 0x00000005;
	public static final int l3 = 0x00000002;
	public static final int l4 = 0x00000004;
	public static final int l5 = 0x00000000;
	public static final int l6 = 0x0000000e;
	public static final int l7 = 0x00000044;
	public static final int m = 0x00000000;
	public static final int m0 = 0x0000000e;
	public static final int m1 = 0x00000027;
	public static final int m2 = 0x00000006;
	public static final int m3 = 0x00000003;
	public static final int m5 = 0x00000001;
	public static final int m6 = 0x0000000f;
	public static final int m7 = 0x00000045;
	public static final int n = 0x00000001;
	public static final int n0 = 0x0000000f;
	public static final int n1 = 0x00000029;
	public static final int n2 = 0x00000007;
	public static final int n3 = 0x00000004;
	public static final int n4 = 0x00000000;
	public static final int n5 = 0x00000002;
	public static final int n6 = 0x00000010;
	public static final int n7 = 0x00000046;
	public static final int o = 0x00000002;
	public static final int o0 = 0x00000010;
	public static final int o1 = 0x0000002a;
	public static final int o2 = 0x00000008;
	public static final int o3 = 0x00000005;
	public static final int o4 = 0x00000001;
	public static final int o5 = 0x00000003;
	public static final int o6 = 0x00000011;
	public static final int o7 = 0x00000047;
	public static final int p0 = 0x00000011;
	public static final int p1 = 0x0000002b;
	public static final int p2 = 0x00000009;
	public static final int p3 = 0x00000006;
	public static final int p4 = 0x00000002;
	public static final int p5 = 0x00000004;
	public static final int p6 = 0x00000012;
	public static final int p7 = 0x00000048;
	public static final int q = 0x00000000;
	public static final int q0 = 0x00000012;
	public static final int q2 = 0x0000000a;
	public static final int q3 = 0x00000007;
	public static final int q4 = 0x00000003;
	public static final int q5 = 0x00000005;
	public static final int q6 = 0x00000013;
	public static final int q7 = 0x00000049;
	public static final int r = 0x00000001;
	public static final int r0 = 0x00000013;
	public static final int r2 = 0x0000000b;
	public static final int r3 = 0x00000008;
	public static final int r4 = 0x00000004;
	public static final int r5 = 0x00000006;
	public static final int r6 = 0x00000014;
	public static final int r7 = 0x0000004a;
	public static final int s = 0x00000002;
	public static final int s0 = 0x00000014;
	public static final int s2 = 0x0000000c;
	public static final int s3 = 0x00000009;
	public static final int s4 = 0x00000005;
	public static final int s5 = 0x00000007;
	public static final int s6 = 0x00000015;
	public static final int t = 0x00000003;
	public static final int t0 = 0x00000015;
	public static final int t1 = 0x00000000;
	public static final int t2 = 0x0000000d;
	public static final int t4 = 0x00000006;
	public static final int t5 = 0x00000008;
	public static final int t6 = 0x00000016;
	public static final int t7 = 0x00000000;
	public static final int u = 0x00000004;
	public static final int u0 = 0x00000016;
	public static final int u1 = 0x00000001;
	public static final int u2 = 0x0000000e;
	public static final int u4 = 0x00000007;
	public static final int u5 = 0x00000009;
	public static final int u6 = 0x00000017;
	public static final int u7 = 0x00000001;
	public static final int v = 0x00000005;
	public static final int v0 = 0x00000017;
	public static final int v2 = 0x0000000f;
	public static final int v3 = 0x00000000;
	public static final int v4 = 0x00000008;
	public static final int v6 = 0x00000018;
	public static final int v7 = 0x00000002;
	public static final int w = 0x00000006;
	public static final int w0 = 0x00000019;
	public static final int w1 = 0x00000000;
	public static final int w2 = 0x00000010;
	public static final int w3 = 0x00000001;
	public static final int w4 = 0x00000009;
	public static final int w6 = 0x00000019;
	public static final int x = 0x00000007;
	public static final int x1 = 0x00000001;
	public static final int x2 = 0x00000011;
	public static final int x3 = 0x00000002;
	public static final int x4 = 0x0000000a;
	public static final int x5 = 0x00000002;
	public static final int x6 = 0x0000001a;
	public static final int y = 0x00000008;
	public static final int y0 = 0x00000000;
	public static final int y1 = 0x00000002;
	public static final int y2 = 0x00000012;
	public static final int y3 = 0x00000003;
	public static final int y4 = 0x0000000b;
	public static final int y5 = 0x00000003;
	public static final int y6 = 0x0000001b;
	public static final int z = 0x00000009;
	public static final int z2 = 0x00000013;
	public static final int z3 = 0x00000004;
	public static final int z5 = 0x00000004;
	public static final int z6 = 0x0000001c;
	/**
	 * Nine elements, so the valid indexes are 0 through 8. The first three are below 17,000,000
	 * and the last six are above 2,130,000,000, which the ascending order forces. The final
	 * modifier fixes only the reference: elements can still be assigned, and every reader sees the
	 * same array object.
	 */
	public static final int[] a = {
		16842964, 16843919, 16844096, 2130969065, 2130969096, 2130969407, 2130969408, 2130969409,
		2130969885
	};
	/**
	 * Holds 2130969875, 2130969876, 2130969880 and 2130969881. F3 further down holds 2130969878
	 * and 2130969879, which fall between this array's second and third values.
	 */
	public static final int[] k = {
		2130969875, 2130969876, 2130969880, 2130969881
	};
	/**
	 * Holds 2130969403 through 2130969405, the three values right after the pair 2130969401 and
	 * 2130969402 that Q2 and b5 each contain.
	 */
	public static final int[] l = {
		2130969403, 2130969404, 2130969405
	};
	/**
	 * 28 values. After 2130968644 and 2130968661 comes a block of seventeen from 2130968672 to
	 * 2130968689 that steps over 2130968678, then nine scattered larger values.
	 */
	public static final int[] p = {
		2130968644, 2130968661, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677,
		2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686,
		2130968687, 2130968688, 2130968689, 2130969243, 2130969244, 2130969329, 2130969533, 2130969537,
		2130969655, 2130969657, 2130970132, 2130970133
	};
	/**
	 * Eighteen values. Only the first, 16843065, is below 17,000,000; index 17, the last, is
	 * 2130970155.
	 */
	public static final int[] S = {
		16843065, 2130969228, 2130969268, 2130969272, 2130969277, 2130969554, 2130969826, 2130969828,
		2130970090, 2130970093, 2130970110, 2130970143, 2130970144, 2130970145, 2130970151, 2130970153,
		2130970154, 2130970155
	};
	/**
	 * Seventeen values, all above 2,130,000,000, with 2130969130 through 2130969136 as one block
	 * of seven consecutive entries at indexes 3 to 9.
	 */
	public static final int[] T = {
		2130968623, 2130968670, 2130969065, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134,
		2130969135, 2130969136, 2130969232, 2130969549, 2130969619, 2130969676, 2130969678, 2130969679,
		2130969746
	};
	/**
	 * Five values. The last two, 2130969802 and 2130969813, make up all of O3 and also appear
	 * together in many other arrays here, such as X, z0, H2 and W5.
	 */
	public static final int[] U = {
		16843072, 2130968925, 2130969292, 2130969802, 2130969813
	};
	/**
	 * 26 values: three below 17,000,000, then 2130968670, then a block from 2130968696 to
	 * 2130968707. That block steps over 2130968703, which is the single value held by g5.
	 */
	public static final int[] X = {
		16843039, 16843040, 16843840, 2130968670, 2130968696, 2130968697, 2130968698, 2130968699,
		2130968700, 2130968701, 2130968702, 2130968704, 2130968705, 2130968706, 2130968707, 2130969204,
		2130969469, 2130969470, 2130969471, 2130969676, 2130969678, 2130969679, 2130969683, 2130969802,
		2130969813, 2130969825
	};
	/**
	 * Eleven consecutive values, so element i equals 2130968759 + i; for i = 10 that gives
	 * 2130968769, the last element.
	 */
	public static final int[] x0 = {
		2130968759, 2130968760, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766,
		2130968767, 2130968768, 2130968769
	};
	/**
	 * 44 values, led by eight below 17,000,000. Its first value, 16842804, is also the first
	 * element of b4, i5, j5, s7 and w7.
	 */
	public static final int[] z0 = {
		16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 16844144, 2130968779,
		2130968780, 2130968784, 2130968785, 2130968788, 2130968789, 2130968790, 2130968792, 2130968793,
		2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968803, 2130968804, 2130968805,
		2130968807, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828,
		2130969084, 2130969197, 2130969229, 2130969247, 2130969252, 2130969750, 2130969802, 2130969813,
		2130969831, 2130970008, 2130970023
	};
	/**
	 * Seven values. The second-to-last, 2130969843, and the last, 2130969844, are consecutive, and
	 * T2 also contains 2130969797 and ends in 2130969844.
	 */
	public static final int[] q1 = {
		2130968778, 2130968799, 2130968800, 2130968801, 2130969797, 2130969843, 2130969844
	};
	/**
	 * Five values that interleave with Q1's opening ones: 2130969266 is in Q1, then 2130969267,
	 * 2130969270 and 2130969273 are here, then 2130969274 is in Q1, then 2130969275 and 2130969276
	 * are here.
	 */
	public static final int[] r1 = {
		2130969267, 2130969270, 2130969273, 2130969275, 2130969276
	};
	/**
	 * Holds 2130968818 and 2130968821. The first element of v1, 2130968819, lies between them.
	 */
	public static final int[] s1 = {
		2130968818, 2130968821
	};
	/**
	 * The middle value, 2130969505, is also the only element of c5.
	 */
	public static final int[] v1 = {
		2130968819, 2130969505, 2130969798
	};
	/**
	 * 33 values containing two blocks of consecutive entries: 2130968834 to 2130968839, which is
	 * six values, and 2130969107 to 2130969117, which is eleven.
	 */
	public static final int[] z1 = {
		2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130968839, 2130968967, 2130969107,
		2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115,
		2130969116, 2130969117, 2130969129, 2130969199, 2130969536, 2130969775, 2130969777, 2130969886,
		2130969898, 2130969900, 2130970058, 2130970060, 2130970061, 2130970068, 2130970069, 2130970072,
		2130970076
	};
	/**
	 * A1 is an array even though A0 and A2 are int constants, so a digit suffix doesn't tell a
	 * name's type. It holds the consecutive pair 2130969339 and 2130969340.
	 */
	public static final int[] A1 = {
		2130969339, 2130969340
	};
	public static final int[] B1 = {
		2130968670, 2130969676, 2130969683
	};
	public static final int[] C1 = {
		2130968833, 2130969065, 2130969119, 2130969120, 2130969229, 2130969831, 2130969835
	};
	/**
	 * Holds 2130968694 and 2130968695. H1 holds only 2130968694, equal to D1[0], yet the two are
	 * separate arrays: D1 == H1 is false, and assigning an element of one leaves the other
	 * unchanged.
	 */
	public static final int[] D1 = {
		2130968694, 2130968695
	};
	/**
	 * Seventeen values. Like H2, T2, C5 and W5, it starts with 16842766.
	 */
	public static final int[] G1 = {
		16842766, 2130968670, 2130968671, 2130968713, 2130969065, 2130969084, 2130969137, 2130969138,
		2130969229, 2130969245, 2130969535, 2130969719, 2130969750, 2130969802, 2130969813, 2130969831,
		2130970125
	};
	/**
	 * A single-element array, so only index 0 is valid; reading H1[1] throws
	 * ArrayIndexOutOfBoundsException. The same holds for R1, S1, a5, c5, f5, g5, P5, R5 and U5.
	 */
	public static final int[] H1 = {
		2130968694
	};
	/**
	 * The first value, 2130968670, appears in fifteen arrays here, from T to w7. The other four
	 * values, 2130969467 and 2130969469 to 2130969471, are also the first four of P1.
	 */
	public static final int[] J1 = {
		2130968670, 2130969467, 2130969469, 2130969470, 2130969471
	};
	public static final int[] K1 = {
		2130969240, 2130969412
	};
	public static final int[] L1 = {
		16843017, 16843264, 2130969201
	};
	/**
	 * Nine values. It ends with 2130969683, as B1 does.
	 */
	public static final int[] P1 = {
		2130969467, 2130969469, 2130969470, 2130969471, 2130969676, 2130969678, 2130969679, 2130969681,
		2130969683
	};
	/**
	 * The last value, 2130970109, is also the last element of C5.
	 */
	public static final int[] Q1 = {
		2130969266, 2130969274, 2130970106, 2130970108, 2130970109
	};
	public static final int[] R1 = {
		2130969908
	};
	public static final int[] S1 = {
		2130969882
	};
	public static final int[] T1 = {
		2130969552, 2130969720
	};
	/**
	 * Seven values. Three of them, 2130969272, 2130969554 and 2130969828, also appear in S.
	 */
	public static final int[] U1 = {
		2130968933, 2130968934, 2130968949, 2130969272, 2130969276, 2130969554, 2130969828
	};
	/**
	 * Four consecutive values, 2130968663 to 2130968666, then 2130968670.
	 */
	public static final int[] V1 = {
		2130968663, 2130968664, 2130968665, 2130968666, 2130968670
	};
	/**
	 * Six consecutive values, 2130969472 through 2130969477, so element i is 2130969472 + i.
	 */
	public static final int[] W1 = {
		2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477
	};
	public static final int[] X1 = {
		16843296, 16843916, 2130969057, 2130969838, 2130969839, 2130969840, 2130969841
	};
	/**
	 * 28 values. Its 2130968979 is the one value in the range 2130968974 to 2130968984 that k5
	 * does not contain.
	 */
	public static final int[] f2 = {
		16842964, 16843014, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968670, 2130968671,
		2130968979, 2130969065, 2130969246, 2130969248, 2130969250, 2130969251, 2130969253, 2130969254,
		2130969665, 2130969750, 2130969785, 2130969786, 2130969787, 2130969788, 2130969802, 2130969813,
		2130969888, 2130969889, 2130970075
	};
	/**
	 * H2 and T2 each have eight values. They share 16842766, 16843027, 2130969279, 2130969802 and
	 * 2130969813.
	 */
	public static final int[] H2 = {
		16842766, 16843027, 2130968746, 2130969279, 2130969666, 2130969670, 2130969802, 2130969813
	};
	/**
	 * Q2 and b5 hold the same two values in the same order but are distinct objects:
	 * Arrays.equals(Q2, b5) is true while Q2 == b5 is false.
	 */
	public static final int[] Q2 = {
		2130969401, 2130969402
	};
	public static final int[] T2 = {
		16842766, 16843027, 2130968777, 2130969279, 2130969797, 2130969802, 2130969813, 2130969844
	};
	/**
	 * Ends with 2130970169, the largest value in any array here. That is 16513478 below
	 * Integer.MAX_VALUE, 2147483647, so it fits in an int literal.
	 */
	public static final int[] Y2 = {
		16843277, 2130968670, 2130969009, 2130969010, 2130969011, 2130969012, 2130969625, 2130969733,
		2130970167, 2130970168, 2130970169
	};
	/**
	 * The first four values, 16843191 to 16843194, are consecutive and also appear together in f2.
	 */
	public static final int[] i3 = {
		16843191, 16843192, 16843193, 16843194, 2130969289, 2130969303, 2130969304, 2130969311,
		2130969312, 2130969317
	};
	/**
	 * Ends with 2130969888 and 2130969889, the same pair that closes v5.
	 */
	public static final int[] t3 = {
		16843237, 2130968754, 2130968779, 2130968781, 2130968782, 2130968783, 2130968784, 2130969750,
		2130969802, 2130969813, 2130969877, 2130969888, 2130969889
	};
	/**
	 * Contains both values of L3, 2130968749 and 2130970127; the latter is also the only element
	 * of R5.
	 */
	public static final int[] u3 = {
		16843015, 2130968738, 2130968740, 2130968742, 2130968743, 2130968749, 2130968770, 2130968786,
		2130969085, 2130969092, 2130970127
	};
	public static final int[] F3 = {
		2130969878, 2130969879
	};
	public static final int[] G3 = {
		2130969029, 2130969031, 2130969032, 2130969034, 2130969331
	};
	public static final int[] L3 = {
		2130968749, 2130970127
	};
	public static final int[] O3 = {
		2130969802, 2130969813
	};
	public static final int[] R3 = {
		2130969008, 2130969887
	};
	/**
	 * Two runs of consecutive values: 2130970033 to 2130970036 at indexes 0 to 3, and 2130970095
	 * to 2130970097 at indexes 4 to 6.
	 */
	public static final int[] U3 = {
		2130970033, 2130970034, 2130970035, 2130970036, 2130970095, 2130970096, 2130970097
	};
	/**
	 * V3 and b4 share their last two values, 16844159 and 2130969411.
	 */
	public static final int[] V3 = {
		16843958, 16844144, 16844159, 2130969197, 2130969411
	};
	public static final int[] b4 = {
		16842804, 16844159, 2130969411
	};
	public static final int[] f4 = {
		2130968670, 2130968820, 2130969320
	};
	public static final int[] g4 = {
		2130969440, 2130969442, 2130969619, 2130969899, 2130970059
	};
	public static final int[] m4 = {
		16843093, 16843097, 16843173, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101,
		2130969104, 2130969118, 2130969468, 2130969802
	};
	/**
	 * 24 values, all above 2,130,000,000, so no element comes from the lower group that leads many
	 * other arrays.
	 */
	public static final int[] z4 = {
		2130968614, 2130968670, 2130969065, 2130969241, 2130969242, 2130969249, 2130969287, 2130969288,
		2130969290, 2130969293, 2130969295, 2130969296, 2130969300, 2130969301, 2130969302, 2130969314,
		2130969315, 2130969316, 2130969317, 2130969324, 2130969325, 2130969328, 2130969546, 2130969548
	};
	public static final int[] Y4 = {
		2130968832, 2130968958, 2130969096, 2130969103, 2130969105, 2130969106, 2130969221, 2130969222,
		2130969298, 2130969310, 2130969550, 2130969676, 2130969681, 2130969683, 2130969778, 2130969802,
		2130969813, 2130969895
	};
	/**
	 * 38 values, of which the first four are below 17,000,000.
	 */
	public static final int[] Z4 = {
		16842931, 16842964, 16842973, 16843039, 2130968716, 2130969031, 2130969032, 2130969055,
		2130969065, 2130969079, 2130969221, 2130969288, 2130969291, 2130969294, 2130969295, 2130969296,
		2130969297, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308,
		2130969309, 2130969313, 2130969315, 2130969317, 2130969318, 2130969548, 2130969802, 2130969813,
		2130969872, 2130969891, 2130969892, 2130969893, 2130969894, 2130970085
	};
	public static final int[] a5 = {
		2130969666
	};
	public static final int[] b5 = {
		2130969401, 2130969402
	};
	public static final int[] c5 = {
		2130969505
	};
	public static final int[] e5 = {
		2130969555, 2130970131
	};
	public static final int[] f5 = {
		2130969281
	};
	public static final int[] g5 = {
		2130968703
	};
	public static final int[] i5 = {
		16842804, 16843039, 16843087, 16843088, 2130968622, 2130968670, 2130969017, 2130969019,
		2130969065, 2130969200, 2130969230, 2130969407, 2130969408, 2130969619, 2130969888, 2130969889,
		2130970005, 2130970057
	};
	/**
	 * 30 values, led by seven below 17,000,000.
	 */
	public static final int[] j5 = {
		16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968634, 2130968635,
		2130968647, 2130968659, 2130968670, 2130968822, 2130968924, 2130969018, 2130969036, 2130969206,
		2130969221, 2130969230, 2130969255, 2130969332, 2130969729, 2130969730, 2130969780, 2130969781,
		2130969783, 2130969896, 2130969907, 2130970126, 2130970141
	};
	/**
	 * Ten values covering 2130968974 to 2130968984 except 2130968979. Below index 5, each element
	 * is 2130968974 + index; from index 5 on, it is 2130968975 + index, for example k5[5] =
	 * 2130968980 and k5[9] = 2130968984.
	 */
	public static final int[] k5 = {
		2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968980, 2130968981, 2130968982,
		2130968983, 2130968984
	};
	public static final int[] v5 = {
		2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130969802,
		2130969813, 2130969888, 2130969889
	};
	public static final int[] w5 = {
		16843039, 16843040, 16843840, 2130968670, 2130968696, 2130968972, 2130969802, 2130969813
	};
	/**
	 * 42 values, led by six below 17,000,000; from 2130970098 to 2130970105 they run unbroken.
	 */
	public static final int[] C5 = {
		16842766, 16842788, 16842948, 16843078, 16843486, 16843487, 2130968771, 2130968968, 2130969219,
		2130969220, 2130969323, 2130969326, 2130969556, 2130970030, 2130970031, 2130970032, 2130970037,
		2130970038, 2130970039, 2130970043, 2130970044, 2130970045, 2130970046, 2130970047, 2130970051,
		2130970052, 2130970053, 2130970054, 2130970090, 2130970091, 2130970092, 2130970094, 2130970098,
		2130970099, 2130970100, 2130970101, 2130970102, 2130970103, 2130970104, 2130970105, 2130970107,
		2130970109
	};
	/**
	 * Four consecutive values, 2130969847 through 2130969850.
	 */
	public static final int[] D5 = {
		2130969847, 2130969848, 2130969849, 2130969850
	};
	public static final int[] E5 = {
		16843039, 2130968612, 2130968637, 2130968667, 2130968670, 2130968671, 2130969065, 2130969531,
		2130969802, 2130969813
	};
	public static final int[] P5 = {
		2130970156
	};
	public static final int[] R5 = {
		2130970127
	};
	public static final int[] S5 = {
		16842754, 16842994, 16843087
	};
	/**
	 * 27 values. 2130969914 through 2130969935 run unbroken as 22 entries, followed by 2130969937,
	 * 2130969938, 2130969940, 2130969941 and 2130969942. So T5[21] is 2130969935 and T5[22] is
	 * 2130969937.
	 */
	public static final int[] T5 = {
		2130969914, 2130969915, 2130969916, 2130969917, 2130969918, 2130969919, 2130969920, 2130969921,
		2130969922, 2130969923, 2130969924, 2130969925, 2130969926, 2130969927, 2130969928, 2130969929,
		2130969930, 2130969931, 2130969932, 2130969933, 2130969934, 2130969935, 2130969937, 2130969938,
		2130969940, 2130969941, 2130969942
	};
	public static final int[] U5 = {
		2130970013
	};
	/**
	 * With 75 values, the longest array here. It opens with seven values below 17,000,000,
	 * followed by the eleven consecutive values 2130968721 to 2130968731.
	 */
	public static final int[] W5 = {
		16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968721, 2130968722,
		2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730,
		2130968731, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968995,
		2130968996, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077,
		2130969078, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969093,
		2130969094, 2130969102, 2130969224, 2130969225, 2130969226, 2130969227, 2130969233, 2130969234,
		2130969235, 2130969236, 2130969237, 2130969689, 2130969690, 2130969691, 2130969692, 2130969693,
		2130969705, 2130969706, 2130969707, 2130969714, 2130969715, 2130969716, 2130969802, 2130969813,
		2130969865, 2130969866, 2130969867, 2130969868, 2130969869, 2130969870, 2130969871, 2130969904,
		2130969905, 2130969906
	};
	public static final int[] s7 = {
		16842804, 2130969080, 2130969083
	};
	/**
	 * Nine values: seven below 17,000,000, then 2130968670 and 2130969830. The arrays are not
	 * constant variables, so they are built when the class initializes; reading an int constant
	 * such as A does not by itself trigger that initialization.
	 */
	public static final int[] w7 = {
		16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968670, 2130969830
	};
}
