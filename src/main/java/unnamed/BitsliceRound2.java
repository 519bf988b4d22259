/*
 * Applies one fixed boolean circuit to the fields of a shared CipherState, using only AND, OR, XOR
 * and AND-NOT on whole field values, so each bit position is computed on its own. The constructor
 * keeps the state reference, and each transform call rewrites many of its fields in a single
 * straight-line pass. Fields serve two roles: some are scratch values overwritten again and again,
 * and others take new terms by XOR into their previous contents. The result therefore depends on
 * the exact statement order and on the field values left by whatever ran before.
 */
package unnamed;

/**
 * One step of a bitsliced boolean circuit that updates the shared state in place.
 * The input and output arrays are not read or written.
 */
final class BitsliceRound2 implements BlockTransform
	{

	/**
	 * Holds the reference passed to the constructor, not a copy, so every change made by transform
	 * is visible through any other reference to the same CipherState.
	 */
	private CipherState state;


	/**
	 * Stores the given state without checking it; a null state makes transform throw a
	 * NullPointerException on its first field access.
	 */
	BitsliceRound2(CipherState state)
		{
			this.state = state;
		}


	/**
	 * Runs strictly top to bottom, and each assignment reads the field values current at that
	 * moment. A field such as bo, au, aZ or W therefore means something different after each
	 * reassignment. Fields such as T, D, ab, H, j, r, X, g, u, aj and bF are only read here and
	 * must already hold values from earlier steps.
	 */
	@Override
	public final void transform(byte input[], byte output[])
		{
			// bT keeps its old value and takes D & ~T by XOR, so whatever bT held before this call
			// still affects the result.
			state.bo = state.D & ~state.T;
			state.bT = state.bo ^ state.bT;

			// bo is overwritten again before its next read, so the value from the first two
			// statements only feeds bT.
			state.bo = state.ab | state.T;
			state.bo = state.aZ ^ state.bo;

			state.aK = state.T ^ state.D;

			state.bL = state.aK ^ state.ab;

			state.az = state.aK & ~state.ab;

			state.bJ = state.T & state.D;

			// These two steps reduce to bJ & ab. With bJ=1 and ab=1, the first gives 0 and the XOR
			// gives 1. With ab=0, the first gives bJ and the XOR cancels it to 0.
			state.bK = state.bJ & ~state.ab;
			state.bK = state.bJ ^ state.bK;

			// cd and bi both start as ab | bJ and are kept as separate fields: cd is XORed with aZ
			// next, while bi is combined with L further down.
			state.cd = state.ab | state.bJ;
			state.cd = state.aZ ^ state.cd;

			state.bi = state.ab | state.bJ;

			state.ba = state.D & ~state.bJ;

			state.ap = state.ab | state.ba;
			state.ap = state.aZ ^ state.ap;

			// ci and bz both start from bJ & ~ab and then diverge, by XOR with T here and with D
			// in the next pair.
			state.ci = state.bJ & ~state.ab;
			state.ci = state.T ^ state.ci;

			state.bz = state.bJ & ~state.ab;
			state.bz = state.D ^ state.bz;

			state.aE = state.aE & ~state.I;
			state.aE = state.aV ^ state.aE;

			state.au = state.I | state.au;
			state.au = state.aW ^ state.au;
			state.au = state.Y & ~state.au;
			state.au = state.aE ^ state.au;

			// h takes this term by XOR. h is XORed once more near the end, so both terms
			// accumulate in it.
			state.h = state.au ^ state.h;

			// A and c still hold their incoming values here; both fields are replaced further
			// down.
			state.au = state.A & state.I;
			state.au = state.c ^ state.au;

			state.bD = state.au ^ state.bD;

			state.av = state.bD ^ state.av;

			state.aH = state.av ^ state.aH;

			// z is updated here, and every later read of z in this method uses the new value.
			state.z = state.aH ^ state.z;

			state.aH = state.r & ~state.z;

			state.av = state.z | state.r;

			// (z | r) ^ r equals z & ~r. For example, z=1 and r=0 give 1 ^ 0 = 1, while r=1 gives
			// 1 ^ 1 = 0 whatever z is.
			state.bD = state.z | state.r;
			state.bD = state.r ^ state.bD;
			state.bD = state.H & ~state.bD;
			state.bD = state.bD & ~state.j;

			state.bc = state.z | state.bc;

			state.bn = state.bn & ~state.I;
			state.bn = state.bZ ^ state.bn;

			state.bC = state.bn ^ state.bC;

			state.af = state.bC ^ state.af;

			// P and d are still their incoming values throughout this block. Both are reassigned
			// much further down, and code after those points reads the new values.
			state.bC = state.af & state.P;
			state.bR = state.bC ^ state.bR;
			state.bR = state.bR | state.d;
			state.bR = state.af ^ state.bR;

			// (H & bC) ^ bC equals bC & ~H; the result is then XORed into aY, which already holds
			// its own accumulated value.
			state.bn = state.H & state.bC;
			state.bn = state.bC ^ state.bn;
			state.aY = state.bn ^ state.aY;
			state.aY = state.z | state.aY;

			// bn is reused here; its previous value was already consumed by aY.
			state.bn = state.P & ~state.bC;

			state.bZ = state.H & ~state.bn;

			state.au = state.H & ~state.bn;
			state.au = state.d & ~state.au;

			state.aE = state.bn ^ state.H;

			state.aW = state.P & ~state.af;
			state.aW = state.H & state.aW;

			state.aV = state.d & ~state.aW;

			// bp first takes af by XOR. It is then rebuilt as H & af once aw no longer needs the
			// accumulated value.
			state.bp = state.af ^ state.bp;
			state.aw = state.bp | state.d;
			state.aw = state.z | state.aw;
			state.aw = state.bp ^ state.aw;
			state.aw = state.X | state.aw;

			state.bp = state.H & state.af;

			state.ae = state.bp & ~state.d;

			state.bu = state.af & ~state.P;

			// bY is accumulated in place and read again when building bZ, so its updated value,
			// not the incoming one, reaches bu.
			state.bY = state.bu ^ state.bY;
			state.bu = state.d & state.bY;
			state.bu = state.z | state.bu;

			state.bI = state.af | state.P;

			state.ao = state.bI ^ state.ao;

			state.au = state.ao ^ state.au;
			state.aY = state.au ^ state.aY;

			state.aV = state.bI ^ state.aV;
			state.aV = state.aV & ~state.z;

			state.au = state.d & ~state.af;

			state.ao = state.af ^ state.P;

			state.aD = state.H & state.ao;
			state.aD = state.bn ^ state.aD;
			state.aD = state.d & ~state.aD;
			state.aD = state.bp ^ state.aD;
			state.aD = state.aD & ~state.z;

			state.aD = state.ae ^ state.aD;
			state.aD = state.X | state.aD;
			state.aD = state.aY ^ state.aD;
			// bb is updated here. The expressions near the end that mask with bb (bt, bE, aS, bH,
			// bL, aN) see this new value.
			state.bb = state.aD ^ state.bb;

			state.bN = state.ao ^ state.bN;
			state.bN = state.bN ^ state.d;

			state.bZ = state.ao ^ state.bZ;
			state.bZ = state.bZ & ~state.d;
			state.bZ = state.aE ^ state.bZ;

			state.bc = state.bZ ^ state.bc;

			state.bZ = state.d & state.ao;
			state.bZ = state.aE ^ state.bZ;
			state.aV = state.bZ ^ state.aV;

			state.bZ = state.H & state.ao;
			state.bZ = state.bC ^ state.bZ;
			state.bZ = state.bZ | state.d;
			state.bZ = state.bY ^ state.bZ;
			state.bu = state.bZ ^ state.bu;
			state.bu = state.bu & ~state.X;
			state.bu = state.bc ^ state.bu;
			// a is updated here. All later reads of a, such as those pairing it with ak and G, use
			// this value.
			state.a = state.bu ^ state.a;

			state.bu = state.H & ~state.ao;
			state.bu = state.bI ^ state.bu;
			state.bu = state.bu | state.d;
			state.bu = state.aW ^ state.bu;
			state.bu = state.bu & ~state.z;
			state.bu = state.bN ^ state.bu;
			state.aw = state.bu ^ state.aw;

			// o only takes a term by XOR here and is not read elsewhere in this method.
			state.o = state.aw ^ state.o;

			state.bO = state.ao ^ state.bO;
			state.au = state.bO ^ state.au;

			state.au = state.z | state.au;
			state.au = state.bR ^ state.au;
			state.au = state.au | state.X;
			state.au = state.aV ^ state.au;

			// K is updated here, and the very next statement already uses the new K.
			state.K = state.au ^ state.K;

			state.au = state.g | state.K;

			// ah and then W are updated in place. W is reassigned twice further down, so the W
			// formed here only reaches the statements up to the first reassignment.
			state.ah = state.bA | state.ah;

			state.ah = state.s ^ state.ah;

			state.W = state.ah ^ state.W;

			state.as = state.as & state.W;

			state.as = state.bt ^ state.as;

			// bU = W & ~bU reads the old bU before replacing it, so the order of the two operands
			// matters.
			state.bU = state.W & ~state.bU;
			state.bU = state.bs ^ state.bU;
			
			state.bU = state.bU & ~state.aI;

			state.bB = state.W & ~state.bB;

			state.bB = state.bX ^ state.bB;

			state.aP = state.W & ~state.aP;

			state.aP = state.bk ^ state.aP;

			state.aP = state.aI | state.aP;
			state.aP = state.as ^ state.aP;

			// L is updated here. Every read of L until its second update near the end uses this
			// value, and that second update XORs a new term into it.
			state.L = state.aP ^ state.L;

			state.aP = state.L | state.aZ;
			state.aP = state.cb ^ state.aP;
			state.aP = state.h & ~state.aP;

			// bL already holds aK ^ ab from the start of the method; this folds L into it.
			state.bL = state.bL ^ state.L;

			state.cb = state.L & ~state.bQ;
			state.cb = state.bK ^ state.cb;

			// (cb & h) ^ cb equals cb & ~h, and aj & ~that keeps only bits where aj is set and cb
			// & ~h is clear.
			state.as = state.cb & state.h;
			state.as = state.cb ^ state.as;
			state.as = state.aj & ~state.as;


			state.bi = state.L | state.bi;
			state.bi = state.az ^ state.bi;
			state.bi = state.h & state.bi;

			state.cd = state.cd & ~state.L;
			state.cd = state.aL ^ state.cd;
			state.cd = state.h & ~state.cd;

			state.bo = state.L & ~state.bo;
			state.bo = state.bQ ^ state.bo;

			state.cd = state.bo ^ state.cd;

			state.cc = state.cc & ~state.L;
			state.cc = state.ab ^ state.cc;

			state.aP = state.cc ^ state.aP;
			state.aP = state.aj & state.aP;

			state.bK = state.bK & ~state.L;
			state.bK = state.bJ ^ state.bK;
			state.bK = state.h & ~state.bK;

			state.bK = state.bL ^ state.bK;

			state.aP = state.bK ^ state.aP;

			// c is updated here. The next few statements each compute bF | c into aP, bK and cc,
			// so these three fields briefly hold equal values. They diverge because each is later
			// combined with different operands.
			state.c = state.aP ^ state.c;

			state.aP = state.bF | state.c;

			state.bK = state.bF | state.c;

			state.bL = state.bF & ~state.c;

			state.cc = state.bF | state.c;

			// (c | bF) ^ bF equals c & ~bF. For example, c=1 and bF=0 give 1 ^ 0 = 1, while c=1
			// and bF=1 give 1 ^ 1 = 0.
			state.bo = state.c | state.bF;
			state.bo = state.bF ^ state.bo;

			state.aZ = state.L | state.aZ;
			state.aZ = state.bT ^ state.aZ;
			state.ap = state.L | state.ap;
			state.ap = state.bQ ^ state.ap;
			state.bi = state.ap ^ state.bi;

			state.ap = state.v & ~state.L;

			state.bQ = state.bQ & ~state.L;

			state.bQ = state.ci ^ state.bQ;
			// ci is reused as L | f. The next two statements give bT and aL the same value v & ci,
			// and they diverge afterwards.
			state.ci = state.L | state.f;
			state.bT = state.v & state.ci;
			state.aL = state.v & state.ci;
			// Because ci is L | f, clearing f leaves L & ~f.
			state.ci = state.ci & ~state.f;
			state.bT = state.ci ^ state.bT;
			state.bT = state.D & ~state.bT;
			// ci is overwritten with v & ~L only after L & ~f has reached bT.
			state.ci = state.v & ~state.L;
			state.cb = state.v & state.L;
			state.bk = state.f & ~state.L;
			state.aL = state.bk ^ state.aL;
			state.aX = state.aL ^ state.aX;
			state.aX = state.aG & state.aX;
			state.bk = state.v & state.bk;
			state.bk = state.f ^ state.bk;
			// aL is reassigned to L & f after its earlier value was folded into aX.
			state.aL = state.L & state.f;
			state.cb = state.aL ^ state.cb;
			state.cb = state.D & ~state.cb;
			state.cb = state.bk ^ state.cb;
			state.bX = state.v & state.aL;
			state.bX = state.D & ~state.bX;
			state.bX = state.bq ^ state.bX;
			state.aX = state.bX ^ state.aX;
			state.bX = state.aX | state.br;
			state.aX = state.br & state.aX;
			// bq and bs both start as v & ~aL, using aL = L & f, and then take different paths.
			state.bq = state.v & ~state.aL;
			state.bq = state.D & ~state.bq;
			state.bs = state.v & ~state.aL;
			state.bs = state.L ^ state.bs;
			state.aS = state.bs ^ state.aS;
			state.aS = state.aG & ~state.aS;
			state.ci = state.aL ^ state.ci;
			state.bs = state.D & state.ci;
			state.bs = state.bk ^ state.bs;
			state.bs = state.aG & ~state.bs;
			state.ci = state.D & state.ci;
			state.aL = state.f & ~state.aL;
			state.ap = state.aL ^ state.ap;
			state.ci = state.ap ^ state.ci;
			state.ci = state.aG & ~state.ci;
			state.ci = state.cb ^ state.ci;
			state.aL = state.v & ~state.aL;
			state.aL = state.L ^ state.aL;
			state.bT = state.aL ^ state.bT;
			state.aS = state.bT ^ state.aS;
			state.bT = state.aS | state.br;
			state.bT = state.ci ^ state.bT;
			// bT takes W as it stands at this point, the value derived from ah, not the later
			// recomputations of W.
			state.bT = state.bT ^ state.W;
			// cc still holds bF | c here, so the result is bT & ~(bF | c).
			state.cc = state.bT & ~state.cc;


			state.aS = state.br & state.aS;
			state.aS = state.ci ^ state.aS;

			state.I = state.aS ^ state.I;


			state.aS = state.bo & ~state.I;
			
			state.bq = state.aL ^ state.bq;
			state.bs = state.bq ^ state.bs;
			state.aX = state.bs ^ state.aX;
			// aa and ak are both updated by XOR here, and the next statements read the new ak
			// together with the updated a.
			state.aa = state.aX ^ state.aa;
			state.bX = state.bs ^ state.bX;
			state.ak = state.bX ^ state.ak;

			// (ak & ~a) ^ a equals a | ak. With a=1 the first term is 0 and the XOR gives 1; with
			// a=0 the result is ak.
			state.bX = state.ak & ~state.a;
			state.bX = state.a ^ state.bX;

			state.bs = state.ak & state.a;

			state.aK = state.L | state.aK;
			state.aK = state.bz ^ state.aK;
			state.aK = state.h & ~state.aK;

			state.aK = state.bQ ^ state.aK;

			state.as = state.aK ^ state.as;

			state.w = state.as ^ state.w;

			state.aU = state.L | state.aU;
			state.aU = state.az ^ state.aU;
			state.aU = state.h & ~state.aU;
			state.aU = state.ba ^ state.aU;
			state.aU = state.aj & ~state.aU;
			state.aU = state.bi ^ state.aU;

			// e is updated here. The following statements precompute combinations of e and u: bi
			// and as both end up as u & ~e, and aX equals ba, which is e & ~u.
			state.e = state.aU ^ state.e;

			state.aU = state.e & state.u;
			state.bi = state.u & ~state.aU;
			state.ba = state.e & ~state.u;

			state.az = state.ba & ~state.K;

			state.as = state.u & ~state.e;
			state.aK = state.K & state.as;

			state.bQ = state.e ^ state.u;

			state.bz = state.u | state.e;
			state.aX = state.bz & ~state.u;

			state.bJ = state.L | state.bJ;
			state.bJ = state.bj ^ state.bJ;
			state.bJ = state.bJ & state.h;
			state.bJ = state.aZ ^ state.bJ;
			state.bJ = state.bJ & state.aj;
			state.bJ = state.cd ^ state.bJ;
			// q is updated here and later paired with G to build several masks.
			state.q = state.bJ ^ state.q;

			state.bd = state.W & ~state.bd;
			state.bd = state.n ^ state.bd;
			state.bd = state.aI | state.bd;
			state.bh = state.W & state.bh;
			state.bh = state.bg ^ state.bh;
			state.bU = state.bh ^ state.bU;
			// p is updated here and then feeds many expressions with N, aj and F. It takes another
			// XOR term from bK near the end.
			state.p = state.bU ^ state.p;
			// N is read with its incoming value throughout; it is only updated in the final part
			// of the method.
			state.bU = state.p ^ state.N;
			state.bh = state.bU & state.F;
			state.bh = state.bV ^ state.bh;
			state.at = state.bh ^ state.at;
			state.bh = state.p & ~state.aj;

			state.bV = state.aj | state.bh;
			state.bV = state.bV & ~state.N;

			// (bh & ~N) ^ bh equals bh & N, which is then masked with F.
			state.bg = state.bh & ~state.N;
			state.bg = state.bh ^ state.bg;
			state.bg = state.bg & state.F;

			state.n = state.bh ^ state.N;
			state.n = state.F & state.n;

			state.bh = state.N | state.bh;

			// bJ is reused as p ^ aj; its earlier value already reached q.
			state.bJ = state.p ^ state.aj;
			state.bG = state.bJ ^ state.bG;
			state.cd = state.p & ~state.N;
			state.aq = state.cd ^ state.aq;
			state.aq = state.aq & ~state.x;

			// cd is recomputed as p & ~N because the first copy was overwritten after feeding aq.
			state.cd = state.p & ~state.N;
			state.cd = state.bJ ^ state.cd;
			state.cd = state.cd & state.F;
			state.cd = state.bV ^ state.cd;

			state.cd = state.x | state.cd;

			state.bV = state.p | state.aj;
			state.aZ = state.F & ~state.bV;
			state.aZ = state.bU ^ state.aZ;
			state.aB = state.aZ ^ state.aB;
			state.bV = state.N | state.bV;
			state.bV = state.p ^ state.bV;

			// aZ = aj & ~p, so aj & ~aZ equals aj & p.
			state.aZ = state.aj & ~state.p;
			state.bU = state.aj & ~state.aZ;
			state.bU = state.N | state.bU;
			state.bU = state.aZ ^ state.bU;
			state.bU = state.F & state.bU;

			state.bU = state.bJ ^ state.bU;
			state.ce = state.bU ^ state.ce;

			state.ay = state.aZ ^ state.ay;
			state.ay = state.ay & ~state.x;
			state.ay = state.bg ^ state.ay;
			state.ay = state.h & ~state.ay;
			state.ay = state.aB ^ state.ay;

			// G is updated here. The statements below precompute masks of G, q and a. For example,
			// aB = G & ~(G & ~q) equals G & q, the same value as bU, and aL = (q & ~G) | G equals
			// q | G, the same value as bj.
			state.G = state.ay ^ state.G;

			state.ay = state.G & ~state.q;
			state.aB = state.G & ~state.ay;
			state.bg = state.a | state.G;
			state.bU = state.G & state.q;
			state.bJ = state.bU & state.a;
			state.bj = state.q | state.G;
			state.bq = state.q & ~state.G;
			state.aL = state.bq | state.G;
			state.ci = state.q ^ state.G;
			state.cb = state.a | state.ci;

			state.aZ = state.N | state.aZ;
			state.n = state.aZ ^ state.n;
			state.bM = state.n ^ state.bM;
			state.bM = state.h & state.bM;
			state.bM = state.ce ^ state.bM;
			// Y is updated here. The expression at the top used the incoming Y, while the later
			// ones built around ag and A see this value.
			state.Y = state.bM ^ state.Y;

			state.bM = state.p & state.aj;
			state.bh = state.bM ^ state.bh;
			state.bh = state.F | state.bh;
			state.bh = state.by ^ state.bh;
			state.aQ = state.bh ^ state.aQ;
			state.aQ = state.aQ & state.h;
			state.aQ = state.at ^ state.aQ;
			// C is updated here. The next statements pair it with g and K; ce and by both become g
			// & ~C & ~K.
			state.C = state.aQ ^ state.C;

			state.aQ = state.C | state.g;
			state.aQ = state.K & ~state.aQ;
			state.at = state.C | state.K;

			state.bh = state.C | state.g;

			state.by = state.g & ~state.C;
			state.ce = state.by & ~state.K;
			state.by = state.by & ~state.K;

			state.n = state.g & ~state.C;

			// bM held p & aj, so this step makes it p & aj & ~N before it is combined with F.
			state.bM = state.bM & ~state.N;
			state.aZ = state.bM & state.F;
			state.aZ = state.bG ^ state.aZ;
			state.aq = state.aZ ^ state.aq;
			state.aq = state.h & ~state.aq;

			state.bM = state.F & ~state.bM;
			state.bM = state.bV ^ state.bM;
			state.cd = state.bM ^ state.cd;
			state.aq = state.cd ^ state.aq;
			state.ac = state.aq ^ state.ac;

			state.aq = state.ac & ~state.a;

			state.bl = state.W & ~state.bl;
			state.bl = state.aR ^ state.bl;
			state.bd = state.bl ^ state.bd;
			// t is updated here and then paired with d, l, J, aN and bm. t takes a second XOR term
			// near the end.
			state.t = state.bd ^ state.t;

			state.bd = state.d & ~state.t;
			state.bd = state.bE ^ state.bd;
			state.bd = state.bd & ~state.l;
			state.cg = state.t | state.cg;
			state.cg = state.aN ^ state.cg;
			state.cg = state.cg ^ state.l;

			state.bl = state.aO & ~state.t;
			state.bl = state.bm ^ state.bl;
			state.aR = state.t | state.aN;
			state.aR = state.d ^ state.aR;
			state.be = state.aR ^ state.be;

			state.aR = state.J & ~state.t;
			state.aR = state.aO ^ state.aR;
			state.aR = state.aR & state.l;
			state.cd = state.t | state.J;
			state.cd = state.aN ^ state.cd;
			state.cd = state.l | state.cd;
			state.bM = state.t | state.J;

			state.bV = state.bm ^ state.t;
			state.bV = state.l & ~state.bV;
			state.bV = state.bM ^ state.bV;
			state.bV = state.af | state.bV;

			state.bM = state.d & ~state.t;
			state.bM = state.l | state.bM;

			// (bE & ~t) ^ bE equals bE & t. bE itself is rewritten a few statements later, so this
			// must come first.
			state.aZ = state.bE & ~state.t;
			state.aZ = state.bE ^ state.aZ;
			state.bw = state.aZ ^ state.bw;
			state.bw = state.af | state.bw;
			state.bd = state.aZ ^ state.bd;
			state.bd = state.af | state.bd;
			state.aR = state.aZ ^ state.aR;
			state.aR = state.aR & ~state.af;
			state.aR = state.t ^ state.aR;
			state.aR = state.B & ~state.aR;
			state.cf = state.aZ ^ state.cf;

			state.aZ = state.l | state.t;
			state.bV = state.aZ ^ state.bV;
			state.bV = state.B & ~state.bV;
			state.aZ = state.bm & ~state.t;
			state.aZ = state.J ^ state.aZ;
			state.aZ = state.aZ & state.l;
			state.aZ = state.J ^ state.aZ;
			state.aZ = state.af | state.aZ;

			state.bG = state.t | state.aN;

			// bE is rewritten from its own old value only after that value was used above.
			state.bE = state.bE & ~state.t;
			state.bE = state.aO ^ state.bE;
			state.ax = state.bE ^ state.ax;
			state.ax = state.ax & ~state.af;

			state.ax = state.cg ^ state.ax;

			// cg is reused; its previous value was folded into ax just before.
			state.cg = state.bv & ~state.t;
			state.cg = state.d ^ state.cg;
			state.cg = state.cg & state.l;
			state.cg = state.bG ^ state.cg;
			state.bw = state.cg ^ state.bw;

			state.bm = state.bm & ~state.t;
			state.bm = state.aN ^ state.bm;
			state.aN = state.l & ~state.bm;
			state.aN = state.bl ^ state.aN;
			state.aZ = state.aN ^ state.aZ;

			state.bV = state.aZ ^ state.bV;

			// Q is updated here, and the later expressions that mask with Q read this value.
			state.Q = state.bV ^ state.Q;

			state.bM = state.bm ^ state.bM;
			state.bd = state.bM ^ state.bd;
			state.aR = state.bd ^ state.aR;
			state.M = state.aR ^ state.M;

			state.ch = state.t | state.ch;
			state.ch = state.bv ^ state.ch;
			state.cd = state.ch ^ state.cd;

			state.cd = state.cd & ~state.af;
			state.cd = state.cf ^ state.cd;
			state.cd = state.B & ~state.cd;
			state.cd = state.bw ^ state.cd;

			// y is updated here. The long run of statements below builds masks of y combined with
			// c, bF, bT, G and a, and several fields are briefly set to the same value and then
			// diverge.
			state.y = state.cd ^ state.y;

			state.cd = state.c | state.y;
			state.aP = state.cd ^ state.aP;
			state.cc = state.aP ^ state.cc;
			state.cc = state.G & ~state.cc;

			// cd was c | y, so after these two steps it is bT | bF | c | y.
			state.cd = state.bF | state.cd;
			state.cd = state.bT | state.cd;

			state.aL = state.y & state.aL;
			state.aL = state.G ^ state.aL;
			state.bw = state.bF | state.y;

			state.cf = state.y & state.bq;
			// bv becomes c ^ y here. It is read several times below, then reused for a different
			// value after S is updated.
			state.bv = state.c ^ state.y;
			state.aR = state.bT | state.bv;
			state.bd = state.bv & ~state.bF;
			state.bd = state.c ^ state.bd;
			state.bM = state.bv ^ state.bF;
			state.bm = state.bv & ~state.bF;

			state.bV = state.y & state.G;
			state.bV = state.a | state.bV;
			state.bV = state.aL ^ state.bV;
			// aL = c & ~y; by this point the earlier aL value has already gone into bV.
			state.aL = state.c & ~state.y;
			state.aZ = state.aL & ~state.bF;
			state.aZ = state.aZ & ~state.bT;
			state.cd = state.aL ^ state.cd;
			state.cd = state.G & ~state.cd;

			state.aN = state.aL | state.y;

			state.bl = state.aN ^ state.bF;

			state.aZ = state.bl ^ state.aZ;

			state.aL = state.aL & ~state.bT;
			state.aL = state.aP ^ state.aL;
			state.aL = state.G & state.aL;
			state.aL = state.aZ ^ state.aL;

			// aZ = y & c, reused as a base for aP, bl and cd in the next statements.
			state.aZ = state.y & state.c;
			state.aP = state.aZ & ~state.bT;
			state.aP = state.bd ^ state.aP;
			state.aP = state.G & ~state.aP;
			state.bl = state.aZ & ~state.bF;
			state.bl = state.aZ ^ state.bl;
			state.aR = state.bl ^ state.aR;
			state.aR = state.G & ~state.aR;
			state.bl = state.bl & ~state.bT;
			state.bl = state.bw ^ state.bl;
			state.aP = state.bl ^ state.aP;
			state.aZ = state.bT | state.aZ;
			state.aZ = state.bM ^ state.aZ;
			state.cd = state.aZ ^ state.cd;

			// ci still holds q ^ G from earlier, so aZ here is q ^ G ^ y.
			state.aZ = state.ci ^ state.y;
			state.bM = state.y & ~state.bq;
			state.bM = state.bU ^ state.bM;
			state.bl = state.y & state.bU;
			state.cb = state.bl ^ state.cb;
			state.bl = state.y & ~state.bF;

			state.bK = state.y ^ state.bK;
			state.bw = state.bT & ~state.bK;
			state.bw = state.bd ^ state.bw;
			state.aR = state.bw ^ state.aR;
			state.bw = state.y & ~state.ci;

			state.bw = state.ci ^ state.bw;

			// bj held q | G, so y & ~bj is y with neither q nor G set.
			state.bj = state.y & ~state.bj;
			state.bj = state.bq ^ state.bj;

			// bd = y & ~c, so y & ~bd equals y & c.
			state.bd = state.y & ~state.c;
			state.cg = state.y & ~state.bd;

			state.bG = state.bF | state.cg;
			state.bG = state.bv ^ state.bG;
			state.bG = state.bG & ~state.bT;
			state.bG = state.bK ^ state.bG;

			state.cc = state.bG ^ state.cc;
			
			state.bm = state.cg ^ state.bm;
			state.bl = state.cg ^ state.bl;

			// (bd & ~bF) ^ bd equals bd & bF.
			state.cg = state.bd & ~state.bF;
			state.cg = state.bd ^ state.cg;
			state.bG = state.G & ~state.cg;

			// (bF | bd) ^ bd equals bF & ~bd.
			state.bK = state.bF | state.bd;
			state.bK = state.bd ^ state.bK;
			state.bK = state.bT & ~state.bK;
			state.bK = state.bv ^ state.bK;

			state.bG = state.bK ^ state.bG;

			state.bK = state.bT | state.bd;
			state.bK = state.bl ^ state.bK;
			state.bK = state.G & state.bK;
			state.bK = state.cg ^ state.bK;
			state.bd = state.bF | state.bd;
			state.bd = state.aN ^ state.bd;
			state.bd = state.bT | state.bd;
			state.bd = state.bm ^ state.bd;
			state.bd = state.bd ^ state.G;

			state.bm = state.y & ~state.ay;
			state.bm = state.aB ^ state.bm;
			state.aN = state.a | state.bm;
			state.aN = state.bj ^ state.aN;
			state.bm = state.a | state.bm;
			state.bm = state.ay ^ state.bm;
			state.bj = state.y & ~state.G;
			state.bj = state.bq ^ state.bj;
			state.bj = state.a | state.bj;
			state.bj = state.bM ^ state.bj;
			state.aB = state.y & ~state.aB;
			state.aB = state.ci ^ state.aB;
			state.aB = state.a | state.aB;
			state.aB = state.cf ^ state.aB;
			// (y & ~G) ^ G equals y | G. With G=1 the first term is 0 and the result is 1; with
			// G=0 it is y.
			state.cf = state.y & ~state.G;
			state.cf = state.G ^ state.cf;
			state.ci = state.cf & ~state.a;
			state.ci = state.y ^ state.ci;
			state.cf = state.a | state.cf;
			state.ay = state.y & state.ay;
			state.ay = state.G ^ state.ay;
			state.cf = state.ay ^ state.cf;
			state.bM = state.a | state.ay;
			state.bM = state.aZ ^ state.bM;
			state.bq = state.y & ~state.G;
			state.bq = state.a | state.bq;
			state.bq = state.bw ^ state.bq;
			// bU still holds G & q here, so this gives y & G & q before the XOR with q.
			state.bU = state.y & state.bU;
			state.bU = state.q ^ state.bU;
			state.bU = state.a & state.bU;
			state.bU = state.aZ ^ state.bU;

			state.aJ = state.ch ^ state.aJ;
			state.aJ = state.af | state.aJ;
			state.aJ = state.be ^ state.aJ;
			state.aJ = state.aJ & state.B;
			state.aJ = state.ax ^ state.aJ;
			// S is updated here. The statements below build combinations of S, g, C and K: aJ = S
			// & ~g and ax = g & ~S.
			state.S = state.aJ ^ state.S;

			state.aJ = state.S & ~state.g;
			state.ax = state.g & ~state.S;
			state.be = state.ax & ~state.C;
			state.be = state.ax ^ state.be;
			state.be = state.be & ~state.K;
			state.ax = state.ax & ~state.C;
			state.ax = state.aJ ^ state.ax;
			state.ch = state.ax & ~state.K;
			state.ax = state.ax & ~state.K;

			state.aZ = state.S ^ state.g;
			state.bw = state.aZ & ~state.C;
			// cg = S & g, so g & ~cg equals g & ~S, the same value as the earlier ax.
			state.cg = state.S & state.g;
			state.bl = state.g & ~state.cg;
			state.at = state.bl ^ state.at;
			state.bv = state.C | state.bl;
			state.bv = state.aJ ^ state.bv;
			state.bv = state.bv ^ state.K;
			state.bh = state.bl ^ state.bh;
			state.bE = state.bh & ~state.K;
			state.ax = state.bh ^ state.ax;

			state.n = state.cg ^ state.n;
			state.ce = state.n ^ state.ce;
			state.aO = state.cg & ~state.C;
			state.aO = state.aO & ~state.K;
			state.aO = state.bl ^ state.aO;
			state.bl = state.C | state.cg;


			// ap = g | S. Then C & ~ap and (C | ap) ^ ap both equal C & ~ap, but the two are
			// stored in different fields.
			state.ap = state.g | state.S;
			state.bk = state.ap & ~state.C;
			state.bt = state.C | state.ap;
			state.bt = state.ap ^ state.bt;
			state.bt = state.bt ^ state.K;

			state.ah = state.C | state.ap;
			state.ah = state.aJ ^ state.ah;
			state.au = state.ah ^ state.au;
			state.ah = state.ap & ~state.C;
			state.ah = state.cg ^ state.ah;
			state.ah = state.ah & ~state.K;
			// Because ap is g | S, ap & ~g equals S & ~g, the same value aJ took earlier.
			state.aJ = state.ap & ~state.g;
			state.ch = state.aJ ^ state.ch;
			state.bw = state.aJ ^ state.bw;
			state.by = state.bw ^ state.by;


			state.bw = state.K & ~state.bw;
			state.bw = state.bh ^ state.bw;
			state.bh = state.C | state.aJ;
			state.bh = state.cg ^ state.bh;
			state.bE = state.bh ^ state.bE;
			state.bk = state.aJ ^ state.bk;
			state.bk = state.K | state.bk;
			state.bk = state.n ^ state.bk;
			state.ap = state.C | state.ap;
			state.ap = state.aZ ^ state.ap;
			state.ah = state.ap ^ state.ah;



			// W is rebuilt here from its previous value. The old W is no longer available after
			// this, and W is overwritten again soon after.
			state.W = state.aA & state.W;
			state.W = state.ar ^ state.W;
			state.aI = state.W | state.aI;
			state.aI = state.bB ^ state.aI;
			// b is updated here, and the masks that follow combine b with r, z, H and j.
			state.b = state.aI ^ state.b;

			// aI = r & b, so r & ~aI equals r & ~b.
			state.aI = state.r & state.b;
			state.bB = state.r & ~state.aI;
			state.bB = state.z | state.bB;
			state.bB = state.H & state.bB;
			state.av = state.aI ^ state.av;
			state.av = state.H & ~state.av;
			state.bD = state.av ^ state.bD;
			state.bD = state.al | state.bD;
			state.av = state.aI & ~state.z;
			state.av = state.aI ^ state.av;
			state.aI = state.H & state.av;
			state.av = state.H & ~state.av;

			// W is reused as b ^ r. ar and aA both start as z | W, and aA then becomes z & ~W
			// after the XOR.
			state.W = state.b ^ state.r;
			state.ar = state.z | state.W;
			state.aA = state.z | state.W;
			state.aA = state.W ^ state.aA;
			state.aA = state.H & ~state.aA;
			// (W & ~z) ^ W equals W & z.
			state.ap = state.W & ~state.z;
			state.ap = state.W ^ state.ap;
			state.aI = state.ap ^ state.aI;
			state.bB = state.ap ^ state.bB;
			state.aH = state.W ^ state.aH;
			state.aA = state.aH ^ state.aA;
			state.aA = state.j | state.aA;
			state.aA = state.bB ^ state.aA;
			state.aA = state.al | state.aA;
			state.bB = state.H & state.aH;
			state.aH = state.aH & ~state.H;

			state.W = state.z | state.W;
			state.W = state.b ^ state.W;
			state.ap = state.b & ~state.r;
			state.ap = state.ap ^ state.z;
			state.aH = state.ap ^ state.aH;
			state.aZ = state.z | state.b;
			state.aZ = state.H & ~state.aZ;
			state.aZ = state.W ^ state.aZ;
			state.aZ = state.aZ & ~state.j;
			// W is reused as b | r, and clearing r leaves b & ~r.
			state.W = state.b | state.r;
			state.n = state.H & state.W;
			state.n = state.ap ^ state.n;
			state.aZ = state.n ^ state.aZ;
			state.W = state.W & ~state.r;
			state.bB = state.W ^ state.bB;
			state.bB = state.j | state.bB;
			state.bB = state.aI ^ state.bB;
			state.bB = state.al & state.bB;
			state.an = state.b | state.an;
			state.an = state.aT ^ state.an;
			// ai is updated here and combined with M, w, aa and the C/g/K masks built earlier.
			state.ai = state.an ^ state.ai;

			state.an = state.M | state.ai;
			state.by = state.ai & ~state.by;
			state.by = state.ax ^ state.by;
			state.at = state.ai & state.at;
			state.at = state.be ^ state.at;
			state.at = state.at | state.aa;
			state.be = state.ai & ~state.w;
			state.ax = state.w | state.be;


			state.aQ = state.ai & ~state.aQ;
			state.aQ = state.bE ^ state.aQ;

			state.bl = state.ai & ~state.bl;
			state.bl = state.ch ^ state.bl;
			state.bl = state.aa | state.bl;
			state.ch = state.w | state.ai;

			state.aO = state.ai & state.aO;
			state.aO = state.bv ^ state.aO;
			state.at = state.aO ^ state.at;
			// d is updated here. The earlier block with af, P and H used the incoming d, and later
			// reads use this value.
			state.d = state.at ^ state.d;
			state.ah = state.ai & ~state.ah;
			state.ah = state.bw ^ state.ah;
			state.bl = state.ah ^ state.bl;
			state.bl = state.bl ^ state.r;
			
			// ah = ai & w and bw = w & ~ai, so aO = w & ~bw equals w & ai.
			state.ah = state.ai & state.w;
			state.bw = state.w & ~state.ai;
			state.at = state.M & ~state.bw;
			state.aO = state.w & ~state.bw;

			state.au = state.ai & state.au;
			state.au = state.bt ^ state.au;
			state.au = state.aa | state.au;
			state.au = state.aQ ^ state.au;
			// x is updated here. Earlier reads of x, in the aq, cd and ay steps, used the incoming
			// value, and the p masks below use the new one.
			state.x = state.au ^ state.x;
	
			state.ce = state.ai & state.ce;
			state.ce = state.bk ^ state.ce;
			state.ce = state.ce & ~state.aa;
			state.ce = state.by ^ state.ce;
			state.f = state.ce ^ state.f;

			state.ce = state.ai ^ state.w;

			state.bx = state.b | state.bx;
			state.bx = state.aC ^ state.bx;
			state.k = state.bx ^ state.k;
			state.bx = state.b & ~state.z;
			state.bx = state.r ^ state.bx;
			state.av = state.bx ^ state.av;
			state.bx = state.z | state.b;
			state.bx = state.b ^ state.bx;
			state.aC = state.H & ~state.bx;
			state.aC = state.ar ^ state.aC;
			state.aC = state.j | state.aC;

			state.bH = state.b | state.bH;
			state.bH = state.bW ^ state.bH;
			// i is updated here and then selects between pairs of precomputed masks: each value i
			// & m is XORed with another and then combined with ak.
			state.i = state.bH ^ state.i;
			state.bV = state.i & state.bV;
			state.bV = state.bm ^ state.bV;
			state.bV = state.ak & state.bV;
			state.cb = state.i & state.cb;
			state.cb = state.aB ^ state.cb;
			state.cb = state.cb | state.ak;
			state.ay = state.i & state.ay;
			state.ay = state.bJ ^ state.ay;
			state.ay = state.ak | state.ay;
			state.bq = state.i & state.bq;
			state.bq = state.aN ^ state.bq;
			state.bq = state.bq & ~state.ak;
			state.cf = state.i & state.cf;
			state.cf = state.bj ^ state.cf;
			state.ay = state.cf ^ state.ay;
			// P is updated here; the af masks near the end read this new P.
			state.P = state.ay ^ state.P;
			state.ci = state.i & ~state.ci;
			state.ci = state.bM ^ state.ci;
			state.cb = state.ci ^ state.cb;
			state.B = state.cb ^ state.B;			
			// (f & ~B) ^ f equals f & B, using the B updated just above.
			state.cb = state.f & ~state.B;
			state.cb = state.f ^ state.cb;
			state.bM = state.B | state.f;
			state.ay = state.f ^ state.B;
			state.cf = state.f & ~state.B;
			state.bV = state.ci ^ state.bV;
			state.F = state.bV ^ state.F;
			state.bg = state.i & state.bg;
			state.bg = state.bU ^ state.bg;
			state.bq = state.bg ^ state.bq;
			state.aG = state.bq ^ state.aG;
			state.bq = state.f | state.aG;
			state.bg = state.f & ~state.aG;
			state.am = state.am & ~state.b;
			state.am = state.bP ^ state.am;
			// ag is updated here. The statements below build masks of ag and I: aN = ag & ~I, and
			// ag & ~aN equals ag & I.
			state.ag = state.am ^ state.ag;
			state.am = state.Q & state.ag;
			state.bP = state.I ^ state.ag;
			state.bU = state.Q & state.bP;
			state.bV = state.I  & ~state.ag;
			state.ci = state.ag | state.bV;
			state.bj = state.I | state.ag;
			state.aN = state.ag & ~state.I;
			state.bJ = state.ag & ~state.aN;
			state.aB = state.Y & ~state.aN;

			state.bm = state.b & ~state.z;
			state.bH = state.bm & ~state.H;
			state.bH = state.j | state.bH;
			state.bH = state.aH ^ state.bH;
			state.bD = state.bH ^ state.bD;
			// O is updated here and then chooses between values prepared earlier, through O & m or
			// O & ~m, to update p, L and t.
			state.O = state.bD ^ state.O;

			state.bK = state.O & ~state.bK;
			state.bK = state.bG ^ state.bK;
			state.p = state.bK ^ state.p;
			state.bK = state.p & ~state.x;
			state.bG = state.F | state.p;
			state.bD = state.p & state.x;

			state.aL = state.O & ~state.aL;
			state.aL = state.cc ^ state.aL;
			state.aL = state.aL ^ state.b;
			state.cc = state.aL & state.bl;

			state.aR = state.O & ~state.aR;
			state.aR = state.bd ^ state.aR;
			// L receives its second update here, and the statements below pair this value with f
			// and v.
			state.L = state.aR ^ state.L;

			state.aR = state.L & ~state.f;
			state.bd = state.f | state.L;

			state.aP = state.O & state.aP;
			state.aP = state.cd ^ state.aP;
			state.t = state.aP ^ state.t;
			state.aP = state.t & ~state.B;
			state.cd = state.B | state.t;

			state.bm = state.H & state.bm;
			state.bm = state.bx ^ state.bm;
			state.bm = state.j | state.bm;
			state.bm = state.av ^ state.bm;
			state.bB = state.bm ^ state.bB;
			// A is updated here. The long block below combines it with I, ag, Q, Y, bF and c; the
			// top of the method used the incoming A.
			state.A = state.bB ^ state.A;

			state.bB = state.A & ~state.bj;
			state.bB = state.Q & state.bB;
			state.av = state.A & ~state.ag;
			state.av = state.Q | state.av;
			state.bj = state.bj ^ state.A;
			state.bB = state.bj ^ state.bB;

			state.bx = state.A & state.I;
			state.bx = state.ag ^ state.bx;
			state.bx = state.Q & state.bx;
			state.bH = state.A & ~state.aN;
			state.bH = state.bV ^ state.bH;
			state.aH = state.Q & state.bH;
			state.aH = state.bJ ^ state.aH;

			state.bW = state.A & state.ci;
			state.bW = state.I ^ state.bW;
			state.am = state.bW ^ state.am;
			state.am = state.Y & state.am;

			// bW = bF | A and ar = c | bW. Then (c | bW) ^ A equals (c | bF) & ~A.
			state.bW = state.bF | state.A;
			state.ar = state.c | state.bW;
			state.bW = state.c | state.bW;
			state.bW = state.A ^ state.bW;

			state.by = state.A & ~state.I;
			state.by = state.bP ^ state.by;
			state.bk = state.Q & state.by;
			state.by = state.by & ~state.Q;

			state.au = state.A & ~state.bJ;
			state.au = state.ag ^ state.au;

			state.aQ = state.A & state.bF;
			state.bt = state.aQ & ~state.I;
			state.bt = state.bo ^ state.bt;
			state.bt = state.bt & ~state.bb;

			state.bv = state.aQ & ~state.c;
			state.bE = state.aQ ^ state.c;
			state.bE = state.bE | state.I;
			state.bE = state.aQ ^ state.bE;
			state.bE = state.bb | state.bE;

			// (A & ~aN) ^ aN equals A | aN, before the masks with Q and bH.
			state.aT = state.A & ~state.aN;
			state.aT = state.aN ^ state.aT;
			state.aT = state.aT & ~state.Q;
			state.aT = state.bH ^ state.aT;
			state.aB = state.aT ^ state.aB;
			// aT is reused as bF ^ A after its previous value was folded into aB.
			state.aT = state.bF ^ state.A;
			state.ar = state.aT ^ state.ar;

			state.bH = state.I & state.ar;
			state.bH = state.bb | state.bH;
			state.ar = state.I & ~state.ar;
			
			state.aI = state.c | state.aT;
			state.W = state.aI | state.I;
			state.W = state.bW ^ state.W;
			state.bE = state.W ^ state.bE;
			state.bE = state.k & state.bE;

			state.aI = state.aI & ~state.I;
			// W = A & ~bF, so after bW takes it, A & ~W equals A & bF.
			state.W = state.A & ~state.bF;
			state.aS = state.W ^ state.aS;
			state.aS = state.aS & ~state.bb;
			state.bW = state.W ^ state.c;
			state.W = state.A & ~state.W;
			state.W = state.c | state.W;
			state.W = state.aQ ^ state.W;
			state.W = state.I & ~state.W;
			state.W = state.aT ^ state.W;

			state.n = state.A & state.aN;
			state.n = state.aN ^ state.n;
			state.n = state.Q & ~state.n;
			state.n = state.bj ^ state.n;
			state.am = state.n ^ state.am;

			state.n = state.A & ~state.I;
			state.n = state.ag ^ state.n;
			state.by = state.n ^ state.by;
			state.by = state.Y & ~state.by;
			state.bj = state.Q & ~state.n;
			state.bj = state.au ^ state.bj;
			state.bj = state.Y & state.bj;

			// (A & ~bP) ^ bP equals A | bP. With bP=1 the result is 1; with bP=0 it is A.
			state.au = state.A & ~state.bP;
			state.au = state.bP ^ state.au;
			state.bU = state.au ^ state.bU;
			state.bU = state.Y & ~state.bU;
			state.bU = state.aH ^ state.bU;
			state.bU = state.e | state.bU;

			state.au = state.Q & ~state.au;

			state.aH = state.A & ~state.bV;
			state.aH = state.bP ^ state.aH;
			state.aH = state.Q | state.aH;
			state.aH = state.n ^ state.aH;
			state.bj = state.aH ^ state.bj;
			state.bU = state.bj ^ state.bU;
			// h receives its second XOR term here, and the next statement reads this updated h.
			state.h = state.bU ^ state.h;

			state.bG = state.h & state.bG;

			state.bU = state.A & ~state.I;
			state.bU = state.bJ ^ state.bU;
			state.bJ = state.Q & ~state.bU;
			state.bJ = state.bU ^ state.bJ;
			state.bU = state.A & state.ag;
			state.bU = state.bP ^ state.bU;
			state.bP = state.Q & state.bU;
			state.bP = state.I ^ state.bP;
			state.bP = state.Y & state.bP;
			state.bP = state.bx ^ state.bP;
			state.bP = state.e | state.bP;

			state.av = state.bU ^ state.av;
			state.by = state.av ^ state.by;

			state.bP = state.by ^ state.bP;
			// v is updated here. The statements below build masks of v, L, f and aG; for example,
			// L & ~(L & ~v) equals L & v.
			state.v = state.bP ^ state.v;

			state.bP = state.L & ~state.v;
			state.by = state.L & ~state.bP;
			state.bd = state.bP ^ state.bd;
			state.bd = state.bd & ~state.aG;
			state.bd = state.v ^ state.bd;
			state.av = state.f | state.bP;
			state.av = state.L ^ state.av;
			state.av = state.aG | state.av;
			state.bU = state.f | state.bP;
			state.bx = state.bP & ~state.f;
			state.bj = state.v & ~state.L;
			state.aH = state.f | state.bj;
			state.n = state.f | state.bj;
			state.n = state.by ^ state.n;
			state.by = state.L | state.bj;
			state.aH = state.by ^ state.aH;
			state.aH = state.aG | state.aH;
			state.by = state.by & ~state.f;
			state.by = state.v ^ state.by;
			state.aH = state.by ^ state.aH;
			state.bj = state.bj & ~state.f;
			state.bj = state.bP ^ state.bj;
			state.bg = state.bj ^ state.bg;
			state.bj = state.L | state.v;
			state.aR = state.bj ^ state.aR;
			state.bj = state.aG & ~state.aR;
			state.bj = state.v ^ state.bj;

			state.av = state.aR ^ state.av;
			state.aR = state.v ^ state.f;
			state.bP = state.aR | state.aG;
			state.bP = state.bx ^ state.bP;
			state.aR = state.aR | state.aG;
			state.aR = state.n ^ state.aR;
			state.n = state.v ^ state.L;
			state.bU = state.n ^ state.bU;
			state.bq = state.bU ^ state.bq;

			state.bU = state.A & state.ci;
			state.au = state.bU ^ state.au;
			state.au = state.Y & state.au;
			state.au = state.bB ^ state.au;
			state.au = state.au & ~state.e;
			state.au = state.aB ^ state.au;
			// af is updated here. The next statements copy masks of af into several fields: au and
			// aB both get af & ~P, and bB, bU and by all get af & P.
			state.af = state.au ^ state.af;
		
			state.au = state.af & ~state.P;

			state.aB = state.af & ~state.P;
			state.bB = state.af & state.P;
			state.bU = state.af & state.P;
			state.n = state.af & state.d;
			state.bx = state.P ^ state.af;
			state.bx = state.d & state.bx;
			state.by = state.af & state.P;


			state.ci = state.A & state.ci;
			state.ci = state.bV ^ state.ci;
			state.bk = state.ci ^ state.bk;
			state.bk = state.Y & ~state.bk;

			state.bk = state.bJ ^ state.bk;
			state.bk = state.bk & ~state.e;
			state.bk = state.am ^ state.bk;

			// V only takes a term by XOR here.
			state.V = state.bk ^ state.V;

			// bk = bF & ~A, so bk | A equals bF | A.
			state.bk = state.bF & ~state.A;

			state.am = state.bk | state.A;
			state.bJ = state.am & ~state.c;

			state.bJ = state.bF ^ state.bJ;

			state.aI = state.bJ ^ state.aI;

			state.bH = state.aI ^ state.bH;

			state.bE = state.bH ^ state.bE;

			state.bE = state.bE ^ state.z;

			state.bH = state.bl | state.bE;
			state.aI = state.bE & ~state.bl;
			state.ci = state.bl | state.bE;
			state.bV = state.bE & ~state.bl;

			state.ar = state.bJ ^ state.ar;

			state.am = state.am & ~state.c;
			state.am = state.am & ~state.I;
			state.am = state.bv ^ state.am;
			state.am = state.k & ~state.am;

			state.bL = state.bk ^ state.bL;
			state.bL = state.bL | state.I;
			state.bL = state.c ^ state.bL;
			state.bL = state.bb | state.bL;

			state.bv = state.c | state.bk;
			state.bv = state.bF ^ state.bv;

			state.aN = state.I & state.bv;
			state.aN = state.bW ^ state.aN;
			state.aN = state.aN & ~state.bb;
			state.aN = state.W ^ state.aN;

			state.bv = state.bv & ~state.I;
			state.bv = state.aT ^ state.bv;

			state.bL = state.bv ^ state.bL;

			// (bk & ~c) ^ bk equals bk & c.
			state.bv = state.bk & ~state.c;
			state.bv = state.bk ^ state.bv;

			state.bv = state.I & state.bv;
			state.bv = state.bo ^ state.bv;

			state.bt = state.bv ^ state.bt;
			state.bt = state.k & ~state.bt;

			state.bt = state.aN ^ state.bt;

			// N is updated here, at the end, so every earlier read of N in this method used its
			// incoming value.
			state.N = state.bt ^ state.N;

			// bt and bv both hold N & ~F, and bo and W both hold N & F, when the method returns.
			state.bt = state.N & ~state.F;
			state.aN = state.F ^ state.N;
			state.bv = state.N & ~state.F;
			state.bo = state.N & state.F;

			state.W = state.N & state.F;

			// ap is the last field written; aT still holds bF ^ A here.
			state.ap = state.c | state.bk;
			state.ap = state.aT ^ state.ap;
		}

}
